// Stand-in for the Umeng push SDK: registering gives this install a lasting registration id; no push arrives.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final SharedPreferences preferences;

    private PushAgent(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("push_agent", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(final IUmengRegisterCallback callback) {
        final String id = getRegistrationId().isEmpty()
                ? UUID.randomUUID().toString().replace("-", "") : getRegistrationId();
        preferences.edit().putString("registration_id", id).apply();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(id);
            }
        });
    }

    /** The id given by register, or "" before the first registration. */
    public String getRegistrationId() {
        return preferences.getString("registration_id", "");
    }
}
