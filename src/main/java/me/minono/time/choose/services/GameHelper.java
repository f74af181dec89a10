package me.minono.time.choose.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.f;

/**
 * Signs the player in to the games services and reports the outcome to its listener.
 */
public class GameHelper implements f.b, f.c {
    /** What the games activity answers when the player signed out there. */
    private static final int RESULT_RECONNECT_REQUIRED = 10001;

    public interface SignInListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private f apiClient;
    private SignInListener listener;
    private boolean connectOnStart = true;

    /**
     * clientsToUse names the services clients; the games client is the one signed in to.
     */
    public GameHelper(Activity activity, int clientsToUse) {
    }

    public void setConnectOnStart(boolean connectOnStart) {
        this.connectOnStart = connectOnStart;
    }

    public void setup(SignInListener listener) {
        this.listener = listener;
        // This class is passed twice because it implements both callback interfaces the client
        // takes. setup must run before onStart or any other call that uses apiClient or listener.
        apiClient = new f(this, this);
    }

    public void onStart(Activity activity) {
        if (connectOnStart) {
            apiClient.connect();
        }
    }

    /** A client that connects on start is disconnected on stop. */
    public void onStop() {
        if (connectOnStart) {
            apiClient.disconnect();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this result code is handled; any other result leaves the connection as it is.
        if (resultCode == RESULT_RECONNECT_REQUIRED) {
            apiClient.disconnect();
            // listener is set only by setup; before setup this throws NullPointerException.
            listener.onSignInFailed();
        }
    }

    public boolean isSignedIn() {
        return apiClient.isConnected();
    }

    public void beginUserInitiatedSignIn() {
        // Connects whatever connectOnStart says, so with connectOnStart false, onStop never
        // disconnects a client opened here.
        apiClient.connect();
    }

    public f getApiClient() {
        return apiClient;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        listener.onSignInSucceeded();
    }

    @Override
    public void onConnectionFailed(int errorCode) {
        listener.onSignInFailed();
    }
}
