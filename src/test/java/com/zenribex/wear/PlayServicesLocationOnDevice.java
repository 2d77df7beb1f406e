package com.zenribex.wear;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.location.FusedLocationProviderApi;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's Google Play services location, as a GoogleApiClient reaches it (LocationServices.API and
 * FusedLocationApi): the client connects, and the last fix is where the device is ({@link #fix}). The host has no
 * Play services; this shadow (with instrumentedPackages com.google.android.gms.location) stands for them.
 */
@Implements(className = "com.google.android.gms.location.LocationServices", isInAndroidSdk = false)
public class PlayServicesLocationOnDevice {
    public static volatile Location fix;

    @Implementation
    protected static void __staticInitializer__() throws ReflectiveOperationException {
        Class<?> services = Class.forName("com.google.android.gms.location.LocationServices");
        services.getField("API").set(null, new Api<>("LocationServices.API", new ClientBuilder(), new Api.ClientKey<Api.Client>()));
        services.getField("FusedLocationApi").set(null, Proxy.newProxyInstance(services.getClassLoader(),
                new Class<?>[] {FusedLocationProviderApi.class}, (proxy, method, args) -> "getLastLocation".equals(method.getName()) ? fix : null));
    }

    static class ClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {
        @Override
        public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                ConnectionCallbacks callbacks, OnConnectionFailedListener failed) {
            Handler handler = new Handler(looper);
            boolean[] connected = {false};
            return (Api.Client) Proxy.newProxyInstance(Api.Client.class.getClassLoader(), new Class<?>[] {Api.Client.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "connect":
                        handler.post(() -> {
                            connected[0] = true;
                            ((BaseGmsClient.ConnectionProgressReportCallbacks) args[0]).onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                        });
                        return null;
                    case "getRemoteService":
                        handler.post(() -> callbacks.onConnected(null));
                        return null;
                    case "isConnected":
                        return connected[0];
                    case "getAvailableFeatures":
                    case "getRequiredFeatures":
                        return new Feature[0];
                    case "getScopesForConnectionlessNonSignIn":
                        return Collections.emptySet();
                    case "getMinApkVersion":
                        return 0;
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    default:
                        return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }
            });
        }
    }
}
