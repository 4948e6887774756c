/*
 * Runs a splash screen that plays background music through a bound MusicService. The user can
 * toggle the music, or press a next button that asks the view model to update the chapel list.
 * When that request's outcome arrives as LaunchSucceeded, the activity opens the main screen and
 * finishes. The music on/off flag is written to the view model in onPause and read back in
 * onResume and onInitialize. The pauseMusic flag decides whether onPause stops playback. Views are
 * fetched through findViewCached, which remembers each findViewById result by id.
 */
package com.lanranor.splash;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.lanranor.app.launch.request.CancelledRequest;
import com.lanranor.app.launch.state.LaunchOutcome;
import com.lanranor.ui.layout.HomeIconLayout;
import com.lanranor.core.platform.base.BaseActivity;
import com.lanranor.core.platform.extension.ViewClickKt;
import com.lanranor.core.platform.service.MusicService;
import com.lanranor.core.platform.widget.custom.LoadingButton;
import com.lanranor.core.platform.widget.custom.RoundedFrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * The activity is its own click listener. onClick dispatches on the ids of the volume and next
 * buttons.
 */
public final class SplashActivity extends BaseActivity<CancelledRequest, SplashViewModel> implements View.OnClickListener {

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    @Override
    protected SplashViewModel getViewModel() {
        return (SplashViewModel) viewModel.getValue();
    }

    @Override
    protected void onRequestStateChanged(LaunchOutcome<CancelledRequest> state) {
        super.onRequestStateChanged(state);
        // Only outcomes whose request equals CancelledRequest.INSTANCE change the next button. All
        // other requests are left to the base class handling called just above.
        if (Intrinsics.areEqual(state.getRequest(), CancelledRequest.INSTANCE)) {
            LoadingButton button;
            boolean loading;
            // LaunchStarted shows the loading spinner, LaunchSucceeded leaves the screen, and every
            // other state turns the spinner off.
            if (state instanceof com.lanranor.app.launch.state.LaunchStarted) {
                button = (LoadingButton) findViewCached(ViewIds.btn_splash_next);
                loading = true;
            } else {
                boolean succeeded = state instanceof com.lanranor.app.launch.state.LaunchSucceeded;
                loading = false;
                if (succeeded) {
                    // Clearing the flag makes the onPause triggered by leaving skip pausePlayback.
                    // The early return also skips setLoading, because the activity is finishing.
                    pauseMusic = false;
                    getNavigator().openMain(this);
                    finish();
                    return;
                }
                button = (LoadingButton) findViewCached(ViewIds.btn_splash_next);
            }
            button.setLoading(loading);
        }
    }

    /**
     * Swaps the icon, then pauses playback only if the service connection has already delivered
     * the service. Before onServiceConnected runs, musicService is null and only the icon changes.
     */
    private final void muteMusic() {
        ((ImageView) findViewCached(ViewIds.img_splash_volume)).setImageResource(SplashDrawables.ic_volume_off);
        MusicService service = musicService;
        if (service != null) {
            service.pausePlayback();
        }
    }

    /**
     * This is the mirror of muteMusic. The icon always switches, while playback resumes only once
     * musicService is set.
     */
    private final void unmuteMusic() {
        ((ImageView) findViewCached(ViewIds.img_splash_volume)).setImageResource(SplashDrawables.ic_volume_on);
        MusicService service = musicService;
        if (service != null) {
            service.resumePlayback();
        }
    }

    @Override
    protected void onInitialize(Bundle bundle) {
        super.onInitialize(bundle);
        // Reads the saved flag and binds the service before the listeners are attached. This means
        // a click can never see musicOn at its field default.
        initMusicState();
        View[] views = new View[2];
        RoundedFrameLayout layout = (RoundedFrameLayout) findViewCached(ViewIds.btn_splash_volume);
        views[0] = layout;
        LoadingButton button = (LoadingButton) findViewCached(ViewIds.btn_splash_next);
        views[1] = button;
        ViewClickKt.applyClickListener(this, views);
        setupScrollAnimation();
    }

    @Override
    public void onClick(View view) {
        Integer integer;
        // A null view gives a null id, which matches neither button, so the click is ignored.
        if (view != null) {
            integer = view.getId();
        } else {
            integer = null;
        }
        int btn_splash_volume = ViewIds.btn_splash_volume;
        if (integer != null && integer.intValue() == btn_splash_volume) {
            if (musicOn) {
                muteMusic();
            } else {
                unmuteMusic();
            }
            // The flag flips after the action is taken. For example, with musicOn true, muteMusic
            // runs and musicOn becomes false, so the next click calls unmuteMusic.
            musicOn ^= true;
        } else {
            int btn_splash_next = ViewIds.btn_splash_next;
            if (integer != null && integer.intValue() == btn_splash_next) {
                // Starts the request whose LaunchStarted and LaunchSucceeded outcomes later arrive
                // in onRequestStateChanged.
                getViewModel().updateChapelList();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbindMusicService checks serviceBound, so unbindService is called at most once per
        // bind.
        unbindMusicService();
        stopService(new Intent(this, MusicService.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is saved on every pause so onResume can restore the icon and playback from it.
        getViewModel().setMusicEnabled(musicOn);
        // Playback is paused only when music is on and the screen is not moving to the main
        // screen. pauseMusic is then reset to true, so a later pause behaves normally again.
        if (musicOn && pauseMusic) {
            MusicService service = musicService;
            if (service != null) {
                service.pausePlayback();
            }
        }
        pauseMusic = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The assignment inside the condition sets musicOn to the saved value. That value then
        // picks unmuteMusic or muteMusic.
        if (musicOn = getViewModel().isMusicEnabled()) {
            unmuteMusic();
        } else {
            muteMusic();
        }
    }

    /**
     * Set after bindService. It lets unbindMusicService skip unbinding when no bind was made.
     */
    private boolean serviceBound;

    /**
     * Null until onServiceConnected runs and again after a disconnect, so every use checks it for
     * null first.
     */
    private MusicService musicService;

    private final int layoutId = SplashLayouts.activity_splash;

    /**
     * The view model is created on first getViewModel call. LazyThreadSafetyMode.NONE does no
     * locking, so access must stay on one thread.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SplashViewModelInitializer(this, null, null));

    /**
     * Starts as true but is overwritten from the view model in initMusicState.
     */
    private boolean musicOn = true;

    // Cleared before moving to the next screen so onPause leaves the music playing.
    private boolean pauseMusic = true;

    /**
     * Created on first lookup and maps each view id to its found view.
     */
    private HashMap viewCache;
    
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to MusicService.MusicBinder, so a binder of any other type throws
            // ClassCastException here.
            musicService = ((MusicService.MusicBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            musicService = null;
        }
    };

    private void initMusicState() {
        musicOn = getViewModel().isMusicEnabled();
        bindMusicService();
        if (musicOn) {
            // The service is started only when music is on. When it is off, only the muted icon is
            // set here.
            startService(new Intent(this, MusicService.class));
        } else {
            ((ImageView) findViewCached(ViewIds.img_splash_volume)).setImageResource(SplashDrawables.ic_volume_off);
        }
    }

    private final void bindMusicService() {
        // BIND_AUTO_CREATE creates the service even when music is
        // off.
        bindService(new Intent(this, MusicService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
    }

    private final void unbindMusicService() {
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    private void setupScrollAnimation() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        // Fills displayMetrics with the default display's size and density. These metrics are then
        // given to HomeIconLayout together with the three scroll views.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        HomeIconLayout iconLayout = new HomeIconLayout();
        ImageView imageView = (ImageView) findViewCached(ViewIds.img_splash_scroll);
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.vg_splash_scroll);
        ScrollView scrollView = (ScrollView) findViewCached(ViewIds.sv_splash_scroll);
        iconLayout.fitScrollIcon(displayMetrics, imageView, frameLayout, scrollView);
    }

    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A cached null, stored when findViewById found nothing, counts as a miss. That id is
        // looked up again on every call.
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

}
