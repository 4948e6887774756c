/*
 * Shows a searchable list of ChapelModel items from ChapelViewModel and controls background music
 * through a bound MusicService. onInitialize restores the music flag, binds and maybe starts the
 * service, wires the volume button and search field, then builds the list adapter. Typed text
 * flows into the view model's search query flow, and both the full list and the search results
 * come back through LiveData into one adapter. Tapping an item stores its id and closes the
 * screen. The music flag is saved to the view model in onPause and reapplied in onResume, while
 * onBackPressed and pauseMusicOnExit decide whether leaving pauses playback.
 */
package com.lanranor.chapel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lanranor.chapel.adapter.ChapelAdapter;
import com.lanranor.ui.text.EditableTextWatcher;
import com.lanranor.core.platform.base.BaseActivity;
import com.lanranor.core.platform.extension.ViewClickKt;
import com.lanranor.core.platform.service.MusicService;
import com.lanranor.core.platform.widget.custom.EmptyView;
import com.lanranor.core.platform.widget.custom.RoundedFrameLayout;
import com.lanranor.model.ChapelModel;
import com.lanranor.app.launch.request.LaunchRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChapelActivity extends BaseActivity<LaunchRequest, ChapelViewModel> implements View.OnClickListener, EditableTextWatcher {
    /**
     * Map from view id to the View found for it, created on first use by findCachedView and kept
     * for the activity's lifetime.
     */
    private HashMap viewCache;

    private final int layoutResId = ChapelLayouts.actiivity_chapel;

    /**
     * Whether music should be playing; replaced by the stored value in initMusic and onResume and
     * written back in onPause.
     */
    private boolean musicOn;
    /**
     * When true, onPause pauses playback; onBackPressed clears it for one pause and onPause sets
     * it back to true.
     */
    private boolean pauseMusicOnExit;
    /**
     * True between bindMusicService and unbindMusicService, so the connection is unbound at most
     * once.
     */
    private boolean serviceBound;
    private ChapelAdapter chapelAdapter;
    private EmptyView emptyView;

    /**
     * Creates the view model on the first getValue through ViewModelInitializer, with this
     * activity as owner and no qualifier or parameters; NONE mode does no locking, so first access
     * must not race across threads.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));

    /**
     * Null until onServiceConnected runs and again after a disconnect, which is why every use
     * checks for null.
     */
    private MusicService musicService;

    /**
     * Both flags start true; initMusic overwrites musicOn with the stored value before it is read.
     */
    public ChapelActivity() {
        musicOn = true;
        pauseMusicOnExit = true;
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast expects the binder handed out by MusicService, the only service this
            // connection is bound to.
            musicService = ((MusicService.MusicBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    private final void setupRecyclerView() {
        // The adapter reports a tapped item through this callback, which returns Unit to satisfy
        // Function1.
        this.chapelAdapter = new ChapelAdapter(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object item) {
                this.handleItemSelected((ChapelModel) item);
                return Unit.INSTANCE;
            }

            // Records the chosen item's id in the view model, then closes this screen.
            public final void handleItemSelected(ChapelModel it) {
                ChapelActivity.this.getViewModel().selectChapel(it.getId());
                ChapelActivity.this.finish();
            }
        });
        this.emptyView = new EmptyView(this);
        this.emptyView.setText(StringIds.app_empty);
        this.chapelAdapter.setEmptyView(this.emptyView);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(id.rv_chapel);
        recyclerView.setAdapter(this.chapelAdapter);
    }

    /**
     * Binds in every case so mute and unmute can reach the service, but starts it only when music
     * is on; when off, only the icon is switched.
     */
    private final void initMusic() {
        this.musicOn = this.getViewModel().isMusicPlaying();
        this.bindMusicService();
        if (this.musicOn) {
            Intent intent = new Intent(this, MusicService.class);
            this.startService(intent);
        } else {
            ((ImageView) this.findCachedView(id.img_chapel_volume)).setImageResource(DrawableIds.ic_volume_off);
        }
    }

    private final void bindMusicService() {
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if needed, so binding alone yields a connected
        // musicService.
        this.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        this.serviceBound = true;
    }

    /**
     * Android throws IllegalArgumentException when unbinding a connection that is not bound, so
     * the flag guards a second call.
     */
    private final void unbindMusicService() {
        if (this.serviceBound) {
            this.unbindService(this.serviceConnection);
            this.serviceBound = false;
        }

    }

    /**
     * Updates the icon at once; the pause reaches the service only once it is connected.
     */
    private final void muteMusic() {
        ((ImageView) this.findCachedView(id.img_chapel_volume)).setImageResource(DrawableIds.ic_volume_off);
        MusicService musicService = this.musicService;
        if (musicService != null) {
            musicService.pausePlayback();
        }
    }

    private final void unmuteMusic() {
        ((ImageView) this.findCachedView(id.img_chapel_volume)).setImageResource(DrawableIds.ic_volume_on);
        MusicService musicService = this.musicService;
        if (musicService != null) {
            musicService.resumePlayback();
        }
    }

    /**
     * Both observers fill the same adapter, so whichever LiveData emits last decides what is
     * shown; each uses the adapter made in setupRecyclerView.
     */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        this.getViewModel().getChapelListLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                List list = (List) it;
                ChapelAdapter adapter = chapelAdapter;
                // toMutableList copies the emitted list, so the adapter holds its own list
                // separate from the LiveData value.
                adapter.setNewInstance(kotlin.collections.CollectionsKt.toMutableList(list));
            }
        });
        this.getViewModel().getChapelSearchLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                List list = (List) it;
                ChapelAdapter adapter = chapelAdapter;

                adapter.setNewInstance(kotlin.collections.CollectionsKt.toMutableList(list));
            }
        });
    }

    /**
     * initMusic runs before the click listener is attached, so musicOn already holds the stored
     * value when the first volume tap arrives.
     */
    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        this.initMusic();
        ViewClickKt.applyClickListener(this, new View[]{(RoundedFrameLayout) this.findCachedView(id.btn_chapel_volume)});
        ((EditText) this.findCachedView(id.et_chapel)).addTextChangedListener(this);
        this.setupRecyclerView();
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutResId;
    }

    /**
     * Pushes the whole field text into the search query flow; a null Editable becomes the empty
     * string, e.g. deleting the last character sets "".
     */
    @Override
    public void afterTextChanged(Editable s) {
        MutableStateFlow<String> searchQuery = this.getViewModel().getChapelSearchQuery();
        String query;
        if (s != null) {
            String text = s.toString();
            if (text != null) {
                query = text;
                searchQuery.setValue(query);
                return;
            }
        }

        query = "";
        searchQuery.setValue(query);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        EditableTextWatcher.TextWatcherDefaults.beforeTextChanged(this, s, start, count, after);
    }

    /**
     * super finishes the activity and onPause follows, so clearing the flag here keeps music
     * playing through that pause.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.pauseMusicOnExit = false;
    }

    /**
     * Ignores null views and any id other than the volume button; otherwise toggles, e.g. musicOn
     * true calls muteMusic and leaves musicOn false.
     */
    @Override
    public void onClick(View v) {
        Integer clickedId;
        if (v != null) {
            clickedId = v.getId();
        } else {
            clickedId = null;
        }

        int volumeButtonId = id.btn_chapel_volume;
        if (clickedId == null || clickedId != volumeButtonId) {
            return;
        }

        if (this.musicOn) {
            this.muteMusic();
        } else {
            this.unmuteMusic();
        }

        this.musicOn = !this.musicOn;
    }


    /**
     * Unbinding alone would leave the started service running, so it is also stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unbindMusicService();
        Intent intent = new Intent(this, MusicService.class);
        this.stopService(intent);
    }

    /**
     * Saves musicOn first so later reads see the latest choice; resetting the flag at the end
     * makes the next pause default to pausing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.getViewModel().setMusicPlaying(this.musicOn);
        if (this.musicOn && this.pauseMusicOnExit) {
            MusicService service = this.musicService;
            if (service != null) {
                service.pausePlayback();
            }
        }

        this.pauseMusicOnExit = true;
    }

    /**
     * Reapplies the saved state to icon and playback each time the screen returns; before the
     * service connects only the icon changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.musicOn = this.getViewModel().isMusicPlaying();
        if (this.musicOn) {
            this.unmuteMusic();
        } else {
            this.muteMusic();
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditableTextWatcher.TextWatcherDefaults.onTextChanged(this, s, start, before, count);
    }

    /**
     * Looks up a view once and reuses it; a null result is stored but reads as a miss, so it is
     * searched for again on the next call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    protected ChapelViewModel getViewModel() {
        return (ChapelViewModel) this.viewModelLazy.getValue();
    }
}
