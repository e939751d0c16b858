// Stand-in for React Native's ReactApplication.
package m6;

public interface n_2 {
    z_2 getReactNativeHost();
}
