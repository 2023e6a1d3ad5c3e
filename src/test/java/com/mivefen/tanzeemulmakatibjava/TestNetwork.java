package com.mivefen.tanzeemulmakatibjava;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import tanzeem.stub.StubServer;

/** Waits for the effect of a Retrofit reply, which arrives on the main looper. */
public class TestNetwork {
    /**
     * Runs the stub server around each test (as a class rule, around each test class); the app's
     * base urls point at it meanwhile.
     */
    static class Stub extends ExternalResource {
        StubServer server;

        @Override
        protected void before() {
            server = StubServer.start(0);
        }

        /** Stops the server while the app still points at its address, so every call fails. */
        void down() {
            String url = server.url();
            server.stop();
            System.setProperty("tanzeem.server", url);
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Connects the mobile network, or removes it as on a device without a mobile radio. */
    static void mobileNetwork(boolean present) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, present ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
