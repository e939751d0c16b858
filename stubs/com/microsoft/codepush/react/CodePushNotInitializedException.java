// Stand-in for CodePush's CodePushNotInitializedException.
package com.microsoft.codepush.react;

public class CodePushNotInitializedException extends RuntimeException {
}
