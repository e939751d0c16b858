// Stand-in for React Native's OkHttpClientFactory: makes the network module's client.
package com.facebook.react.modules.network;

import ti.v_2;

public interface OkHttpClientFactory {
    v_2 createNewNetworkModuleClient();
}
