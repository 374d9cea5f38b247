package com.iab.omid.library.startapp.b;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

/**
 * <p>monitor user state change screen on/screen off</p>
 */
public final class b {

    /**
     * Single instance created eagerly; it keeps only the application context, never an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static b instance = new b();

    private Context context;

    private BroadcastReceiver receiver;

    boolean registered;

    boolean screenOff;

    a listener;


    private b() {

    }

    public static b a() {
        return instance;
    }


    /**
     * Must run before b(), which registers through this context.
     */
    public void a(@NonNull Context appContext) {
        this.context = appContext.getApplicationContext();
    }


    /**
     * Starts listening for screen events, then pushes the current state to every session at once.
     */
    public void b() {

        //拦截系统发送的广播，根据事件做某件事
        //此处仅拦截系统处于锁屏状态
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, @NonNull Intent intent) {
                String action = intent.getAction();
                // Starts from the stored state, so an action not listed below changes nothing.
                boolean screenOff = b.this.screenOff;
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    screenOff = false;

                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    // the device was put to sleep or the screen was locked
                    screenOff = true;

                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    // the device was woken up and the screen was unlocked
                    screenOff = false;
                }

                // only an actual change is passed on, and only while registered
                if (b.this.screenOff != screenOff) {
                    b.this.screenOff = screenOff;
                    if (b.this.registered) {
                        // Sessions are told before the listener.
                        b.this.e();

                        if (b.this.listener != null) {
                            b.this.listener.a(b.this.d());

                        }
                    }
                }

            }
        };

        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);

        intentFilter.addAction(Intent.ACTION_SCREEN_ON);

        intentFilter.addAction(Intent.ACTION_USER_PRESENT);

        context.registerReceiver(receiver, intentFilter);

        // Set before e() so changes from now on are passed on.
        registered = true;
        e();
    }


    /**
     * After this, screenOff is false again, so the next start reports active, and the listener must
     * be set again.
     */
    public void c() {

        if (context != null && receiver != null) {

            context.unregisterReceiver(receiver);
            receiver = null;
        }

        registered = false;


        screenOff = false;

        listener = null;
    }

    /**
     * 向session会话通知state的变化
     */
    final void e() {
        // A session is active exactly while the screen is not off.
        boolean sessionActive = !screenOff;
        for (com.iab.omid.library.startapp.adsession.b session : com.iab.omid.library.startapp.b.a.a().b()) {
            session.e().a(sessionActive);
        }
    }

    public interface a {

        void a(boolean state);
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public boolean d() {
        return !screenOff;
    }
}
