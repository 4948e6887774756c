/*
 * Runs the main screen: it shows one chapel's image and name, pages through boards of candles for
 * that chapel, plays background music through a bound MusicService, and opens dialogs, screens and
 * fragments from a single click handler. Data flows from MainViewModel's LiveData: a new chapel
 * value triggers a candle-list fetch for its id, and each candle list then redraws the board
 * label, the arrows and the CandleView. Lifecycle callbacks carry state between visits: the chapel
 * id is saved on stop and restored on resume, falling back to a random chapel, and the music flag
 * is written on pause and read again on resume. Views are looked up through an id cache that lives
 * as long as the activity.
 */
package com.lanranor.main;

import android.app.Dialog;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanranor.resources.AnimRes;
import com.lanranor.app.launch.state.LaunchOutcome;
import com.lanranor.app.launch.state.LaunchStarted;
import com.lanranor.app.launch.request.FinishedRequest;
import com.lanranor.ui.layout.HomeIconLayout;
import com.lanranor.core.platform.base.BaseActivity;
import com.lanranor.core.platform.extension.FragmentTransactionKt;
import com.lanranor.core.platform.extension.ViewClickKt;
import com.lanranor.core.platform.service.MusicService;
import com.lanranor.core.platform.widget.custom.LoadingButton;
import com.lanranor.core.platform.widget.custom.RoundedFrameLayout;
import com.lanranor.core.platform.widget.custom.candle.CandleScale;
import com.lanranor.core.platform.widget.custom.candle.CandleView;
import com.lanranor.model.CandleModel;
import com.lanranor.model.ChapelModel;
import com.lanranor.prayer.choose_prayer.ChoosePrayerFragment;
import com.lanranor.pray.neighbor.PrayNeighborRuleFragment;
import com.lanranor.rule.RuleFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener: onInitialize and both dialogs register this activity, so every
 * handled tap ends up in onClick.
 */
public final class MainActivity extends BaseActivity<FinishedRequest, MainViewModel> implements View.OnClickListener {
    private final int layoutId = Layout.activity_main;
    /**
     * Built on the first getViewModel call by ViewModelInitializer, which asks Koin for
     * MainViewModel with no qualifier and no parameters; NONE mode does no locking, so the view
     * model must only be reached from one thread, which holds for the UI callbacks here.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));

    /**
     * Most recently shown menu dialog; each menu press builds a new one and overwrites this field,
     * and the menu's close, chapels, pray-for-neighbour and pray-rule buttons dismiss whichever
     * dialog is stored here.
     */
    private Dialog menuDialog;

    /**
     * Most recently shown candle-size dialog; its close button and onCandleChosen dismiss it.
     */
    private Dialog candleDialog;

    /**
     * Seeded from the view model in initMusic and onResume, flipped by the volume button, and
     * written back to the view model in onPause.
     */
    private boolean isMusicOn = true;
    /**
     * While true, onPause pauses playback; the chapels entry and onCandleChosen set it to false so
     * music keeps playing while their screen opens, and onPause sets it back to true, so each
     * clear covers a single pause.
     */
    private boolean keepMusicOnPause = true;
    /**
     * Set as soon as bindService is called, so unbindMusicService only unbinds after a bind and
     * never twice.
     */
    private boolean isBound;
    /**
     * Null until the binding connects and again after a disconnect, so every playback call checks
     * it first; calls made before the connection arrives only change the volume icon.
     */
    private MusicService musicService;
    /**
     * Id-to-view map used by findViewCached, created on first lookup.
     */
    private HashMap viewCache;

    /**
     * Receives the MusicService instance through its binder once the bind started in
     * bindMusicService completes.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(service, "binder");
            // The binder must be a MusicService.MusicBinder; any other binder type throws
            // ClassCastException here.
            MusicService.MusicBinder binder = (MusicService.MusicBinder)service;
            musicService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Intrinsics.checkNotNullParameter(name, "name");
            // Dropping the reference turns later playback calls into icon-only updates until the
            // service connects again.
            musicService = null;
        }
    };

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        observeNotNull(getViewModel().getChapelLiveData(), it -> {
            ChapelModel chapel = (ChapelModel) it;
            // The board number is left as it is here; the icon arrows reset it to 1 before they
            // request a new chapel.
            getViewModel().getCandleList(chapel.getId());
            updateChapelInfo();
            return Unit.INSTANCE;
        });
        observeNotNull(getViewModel().getCandleListLiveData(), it -> {
            updateBoardButtons();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);

        // Music setup runs before the click wiring, so the volume icon already shows the stored
        // setting when the buttons become active.
        initMusic();

        // These eight main-screen buttons share onClick; the dialog buttons are registered
        // separately each time a dialog is inflated.
        ViewClickKt.applyClickListener(this, findViewCached(Id.btn_main_menu),
                findViewCached(Id.btn_main_volume),
                findViewCached(Id.btn_main_icon_prev),
                findViewCached(Id.btn_main_icon_next),
                findViewCached(Id.btn_main_put_candle),
                findViewCached(Id.btn_main_choose_prayer),
                findViewCached(Id.btn_main_board_next),
                findViewCached(Id.btn_main_board_prev)
        );
        // Runs once, after the layout is set, because it measures the screen and needs the icon
        // views to exist.
        setupIconAnimation();
    }

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    @Override
    protected void onRequestStateChanged(LaunchOutcome<FinishedRequest> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        super.onRequestStateChanged(state);
        // Only FinishedRequest drives the board spinner: LaunchStarted turns loading on and any
        // other outcome for that request turns it off, while other requests reach only the base
        // class.
        if (Intrinsics.areEqual(state.getRequest(), FinishedRequest.INSTANCE)) setBoardLoading(state instanceof LaunchStarted);
    }

    /**
     * Blocks paging through the clickable flag, which is separate from the enabled flags set in
     * updateBoardButtons, so loading stops taps without changing the enabled state the board rules
     * set.
     */
    private void setBoardLoading(boolean isLoading) {
        ((LoadingButton)findViewCached(Id.txt_main_board)).setLoading(isLoading);
        findViewCached(Id.btn_main_board_next).setClickable(!isLoading);
        findViewCached(Id.btn_main_board_prev).setClickable(!isLoading);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id through a chain of nested checks; a null view or an
        // id that matches none of them returns with no effect. Fragments are built by reflection,
        // which can throw checked exceptions, so the catch passes them on through sneakyThrow.
        try {
            Integer id = view != null ? Integer.valueOf(view.getId()) : null;
            if (id == null || id != Id.btn_main_menu) {
                if (id == null || id != Id.btn_main_volume) {
                    if (id == null || id != Id.btn_main_icon_prev) {
                        if (id == null || id != Id.btn_main_icon_next) {
                            if (id == null || id != Id.btn_main_put_candle) {
                                if (id == null || id != Id.btn_main_choose_prayer) {
                                    ChapelModel chapel;
                                    MainViewModel viewModel;
                                    MainViewModel boardViewModel;
                                    if (id == null || id != Id.btn_main_board_next) {
                                        if (id == null || id != Id.btn_main_board_prev) {
                                            Dialog dialog;
                                            if (id == null || id != Id.btn_dialog_menu_close) {
                                                if (id == null || id != Id.btn_dialog_menu_chapels) {
                                                    if (id == null
                                                            || id != Id.btn_dialog_menu_pray_for_neighbour) {
                                                        if (id == null || id != Id.btn_dialog_menu_pray_rule) {
                                                            if (id == null || id != Id.btn_dialog_choose_candle_close) {
                                                                if (id == null || id != Id.btn_dialog_choose_candle_small) {
                                                                    if (id == null
                                                                            || id != Id.btn_dialog_choose_candle_medium) {
                                                                        if (id == null || id != Id.btn_dialog_choose_candle_big) {
                                                                            return;
                                                                        }
                                                                        onCandleChosen(CandleScale.BigCandle);
                                                                        return;
                                                                    }
                                                                    onCandleChosen(CandleScale.MediumCandle);
                                                                    return;
                                                                }
                                                                onCandleChosen(CandleScale.SmallCandle);
                                                                return;
                                                            }
                                                            // Candle dialog close button: dismisses the stored
                                                            // candle dialog, or does nothing if none has been
                                                            // shown yet.
                                                            dialog = candleDialog;
                                                            if (dialog == null) {
                                                                return;
                                                            }
                                                        } else {
                                                            // Pray-rule entry: the fragment comes from its
                                                            // no-argument constructor and is added to
                                                            // fragment_container with slide animations, tagged
                                                            // with its class name, then the menu is dismissed.
                                                            String name = RuleFragment.class.getName();
                                                            Intrinsics.checkNotNullExpressionValue(name, "F::class.java.name");
                                                            Object fragment = RuleFragment.class.getConstructor().newInstance();
                                                            Intrinsics.checkNotNullExpressionValue(fragment, "F::class.java.getConstructor().newInstance()");
                                                            FragmentTransactionKt.addFragment(this, (Fragment)fragment,
                                                                    null, Id.fragment_container, AnimRes.slide_in,
                                                                    AnimRes.slide_out, AnimRes.back_slide_in,
                                                                    AnimRes.back_slide_out, name, true);
                                                            dialog = menuDialog;
                                                            if (dialog == null) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Pray-for-neighbour entry: same pattern with
                                                        // PrayNeighborRuleFragment, then the menu closes.
                                                        String name = PrayNeighborRuleFragment.class.getName();
                                                        Intrinsics.checkNotNullExpressionValue(name, "F::class.java.name");
                                                        Object fragment = PrayNeighborRuleFragment.class.getConstructor()
                                                                .newInstance();
                                                        Intrinsics.checkNotNullExpressionValue(fragment, "F::class.java.getConstructor().newInstance()");
                                                        FragmentTransactionKt.addFragment(this, (Fragment)fragment,
                                                                null, Id.fragment_container, AnimRes.slide_in,
                                                                AnimRes.slide_out, AnimRes.back_slide_in,
                                                                AnimRes.back_slide_out, name, true);
                                                        dialog = menuDialog;
                                                        if (dialog == null) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    // Chapels entry: clearing the flag stops the coming
                                                    // onPause from pausing the music while the chapel
                                                    // screen opens.
                                                    keepMusicOnPause = false;
                                                    getNavigator().openChapel(this);
                                                    dialog = menuDialog;
                                                    if (dialog == null) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                // Menu close button: dismisses the menu and does
                                                // nothing else.
                                                dialog = menuDialog;
                                                if (dialog == null) {
                                                    return;
                                                }
                                            }

                                            // Shared exit for the menu entries and the
                                            // candle-dialog close button above.
                                            dialog.dismiss();
                                            return;
                                        }

                                        // Previous board: ignored until a chapel is loaded.
                                        // Example: on board 2 this sets board 1 and refetches that
                                        // chapel's candles, and the result re-runs
                                        // updateBoardButtons, which disables the prev arrow.
                                        chapel = (ChapelModel)getViewModel().getChapelLiveData().getValue();
                                        if (chapel == null) {
                                            return;
                                        }

                                        viewModel = getViewModel();
                                        boardViewModel = getViewModel();
                                        boardViewModel.setBoard(boardViewModel.getBoard() - 1);
                                        viewModel.setBoard(getViewModel().getBoard());
                                        getViewModel().getCandleList(chapel.getId());
                                        return;
                                    }

                                    // Next board: the same steps with +1. Example: on board 3 with
                                    // 16 candles the next arrow is enabled, so a press moves to
                                    // board 4.
                                    chapel = (ChapelModel)getViewModel().getChapelLiveData().getValue();
                                    if (chapel == null) {
                                        return;
                                    }

                                    viewModel = getViewModel();
                                    boardViewModel = getViewModel();
                                    boardViewModel.setBoard(boardViewModel.getBoard() + 1);
                                    viewModel.setBoard(getViewModel().getBoard());
                                    getViewModel().getCandleList(chapel.getId());
                                    return;
                                }

                                // Choose-prayer button: the current chapel id goes to
                                // ChoosePrayerFragment under the key main_candle_id; with no
                                // chapel loaded the press is ignored.
                                ChapelModel chapel = (ChapelModel)getViewModel().getChapelLiveData().getValue();
                                if (chapel == null) {
                                    return;
                                }

                                Bundle bundle = new Bundle();
                                bundle.putLong("main_candle_id", chapel.getId());
                                String name = ChoosePrayerFragment.class.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "F::class.java.name");
                                Object fragment = ChoosePrayerFragment.class.getConstructor().newInstance();
                                Intrinsics.checkNotNullExpressionValue(fragment, "F::class.java.getConstructor().newInstance()");
                                FragmentTransactionKt.addFragment(this, (Fragment)fragment, bundle,
                                        Id.fragment_container, AnimRes.slide_in, AnimRes.slide_out,
                                        AnimRes.back_slide_in, AnimRes.back_slide_out, name, true);
                                return;
                            }

                            // Put-candle button: builds a new full-screen candle-size dialog whose
                            // four buttons route back to onClick, and stores it in candleDialog so
                            // later presses can dismiss it.
                            View contentView = View.inflate(this, Layout.dialog_choose_candle, null);
                            View buttonView = contentView.findViewById(Id.btn_dialog_choose_candle_close);
                            ((RoundedFrameLayout)buttonView).setOnClickListener(this);
                            buttonView = contentView.findViewById(Id.btn_dialog_choose_candle_small);
                            ((MaterialButton)buttonView).setOnClickListener(this);
                            buttonView = contentView.findViewById(Id.btn_dialog_choose_candle_medium);
                            ((MaterialButton)buttonView).setOnClickListener(this);
                            buttonView = contentView.findViewById(Id.btn_dialog_choose_candle_big);
                            ((MaterialButton)buttonView).setOnClickListener(this);
                            Dialog dialog = new Dialog(this, Style.FullScreenDialog);
                            dialog.setContentView(contentView);
                            dialog.show();
                            candleDialog = dialog;
                            return;
                        }
                    }

                    // Reached by both icon arrows alike: either one resets paging to board 1 and
                    // asks for a random chapel, so prev and next do not step through an ordered
                    // list.
                    getViewModel().setBoard(1);
                    getViewModel().getRandomChapel();
                } else {
                    // Volume button: icon and playback change first, then the flag flips; the new
                    // value is saved to the view model only in onPause.
                    if (isMusicOn)
                        turnMusicOff();
                    else
                        turnMusicOn();

                    isMusicOn = !isMusicOn;
                }
            } else {
                // Menu button: same build-and-show pattern as the candle dialog, with the close
                // button and three entries wired to onClick.
                View contentView = View.inflate(this, Layout.dialog_menu, null);
                View buttonView = contentView.findViewById(Id.btn_dialog_menu_close);
                ((RoundedFrameLayout)buttonView).setOnClickListener(this);
                buttonView = contentView.findViewById(Id.btn_dialog_menu_chapels);
                ((LoadingButton)buttonView).setOnClickListener(this);
                buttonView = contentView.findViewById(Id.btn_dialog_menu_pray_for_neighbour);
                ((LoadingButton)buttonView).setOnClickListener(this);
                buttonView = contentView.findViewById(Id.btn_dialog_menu_pray_rule);
                ((LoadingButton)buttonView).setOnClickListener(this);
                Dialog dialog = new Dialog(this, Style.FullScreenDialog);
                dialog.setContentView(contentView);
                dialog.show();
                menuDialog = dialog;
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, checked or not, instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding and then stopping leaves the service with no client and no start request, so
        // it can end along with the activity.
        unbindMusicService();
        stopService(new Intent(this, MusicService.class));
    }

    /**
     * Always binds, so the volume button can resume playback later, but starts the service only
     * when music is enabled; when it is disabled only the icon is switched off.
     */
    private void initMusic() {
        isMusicOn = getViewModel().isMusicEnabled();
        bindMusicService();
        if (isMusicOn) {
            startService(new Intent(this, MusicService.class));
        } else {
            ((ImageView)findViewCached(Id.img_main_volume)).setImageResource(DrawableIds.ic_volume_off);
        }
    }

    private void bindMusicService() {
        // BIND_AUTO_CREATE creates the service if it is not running; musicService is filled in
        // later by serviceConnection.
        bindService(new Intent(this, MusicService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        isBound = true;
    }

    @Override
    protected void onPause() {
        // Saves the music flag, then pauses playback unless the chapel or candle navigation
        // cleared keepMusicOnPause; the flag is set back to true on every pause.
        super.onPause();
        getViewModel().setMusicEnabled(isMusicOn);
        if (isMusicOn && keepMusicOnPause) {
            MusicService service = musicService;
            if (service != null)
                service.pausePlayback();
        }

        keepMusicOnPause = true;
    }

    @Override
    protected void onResume() {
        // Reloads the chapel on every resume: -1 from getLastChapelId means nothing was saved, so
        // a random chapel is loaded instead, and either result reaches the chapel observer.
        super.onResume();
        long chapelId = getViewModel().getLastChapelId();
        MainViewModel viewModel = getViewModel();
        if (chapelId != -1L) {
            viewModel.getChapel(getViewModel().getLastChapelId());
        } else {
            viewModel.getRandomChapel();
        }

        // Re-applies the saved music flag; right after creation the binding may not have connected
        // yet, so only the icon may change.
        isMusicOn = getViewModel().isMusicEnabled();
        if (isMusicOn) turnMusicOn();
        else turnMusicOff();
    }

    @Override
    protected void onStop() {
        // Saves the shown chapel so onResume can restore it; with no chapel loaded, saveChapelId
        // is not called.
        super.onStop();
        ChapelModel chapel = (ChapelModel)getViewModel().getChapelLiveData().getValue();
        if (chapel != null) {
            getViewModel().saveChapelId(chapel.getId());
        }
    }

    /**
     * The icon always changes; playback resumes only when the service is connected.
     */
    private final void turnMusicOn() {
        ((ImageView)findViewCached(Id.img_main_volume)).setImageResource(DrawableIds.ic_volume_on);
        MusicService service = musicService;
        if (service != null) service.resumePlayback();
    }

    /**
     * Mirror of turnMusicOn: shows the off icon and pauses playback if the service is connected.
     */
    private final void turnMusicOff() {
        ((ImageView)findViewCached(Id.img_main_volume)).setImageResource(DrawableIds.ic_volume_off);
        MusicService service = musicService;
        if (service != null) service.pausePlayback();
    }

    private final void unbindMusicService() {
        if (isBound) {
            unbindService(serviceConnection);
            isBound = false;
        }
    }

    /**
     * Loads the chapel's image into the icon through Coil's shared loader and shows the chapel's
     * name; with no chapel set it does nothing.
     */
    private final void updateChapelInfo() {
        ChapelModel chapel = (ChapelModel) getViewModel().getChapelLiveData().getValue();
        if (chapel != null) {
            ImageView iconView = (ImageView) findViewCached(Id.img_main_icon);
            String image = chapel.getImage();
            Context context = iconView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            coil.ImageLoader loader = coil.Coil.imageLoader(context);
            Context builderContext = iconView.getContext();
            Intrinsics.checkNotNullExpressionValue(builderContext, "context");
            coil.request.LoadRequestBuilder request = new coil.request.LoadRequestBuilder(builderContext);
            request.data(image);
            request.target(iconView);
            loader.execute(request.build());
            TextView titleView = (TextView) findViewCached(Id.txt_main_title);
            titleView.setText(chapel.getName());
        }
    }

    /**
     * Formats main_board with the current board and 3, then sets the arrows by board: board 1
     * enables only next; board 3 enables next only when there are over 15 candles; board 4
     * disables next; any other board enables both. Example: board 3 with 12 candles keeps the (3,
     * 3) label and disables next. The board 3 and board 4 branches leave prev as earlier moves set
     * it.
     */
    private final void updateBoardButtons() {
        List<CandleModel> candles = (List)getViewModel().getCandleListLiveData().getValue();
        if (candles != null) {
            LoadingButton boardButton = (LoadingButton)findViewCached(Id.txt_main_board);
            String boardText = this.getString(StringRes.main_board, Integer.valueOf(getViewModel().getBoard()), Integer.valueOf(3));
            Intrinsics.checkNotNullExpressionValue(boardText, "getString(R.string.main_board, viewModel.board, 3)");
            boardButton.setText(boardText);
            if (getViewModel().getBoard() == 1) {
                findViewCached(Id.btn_main_board_next).setEnabled(true);
                findViewCached(Id.btn_main_board_prev).setEnabled(false);
            } else if (getViewModel().getBoard() == 3) {
                // more than 15 candles: the board count shown becomes 4
                if (candles.size() > 15) {
                    LoadingButton fullBoardButton = (LoadingButton)findViewCached(Id.txt_main_board);
                    boardText = this.getString(StringRes.main_board, Integer.valueOf(getViewModel().getBoard()), Integer.valueOf(4));
                    Intrinsics.checkNotNullExpressionValue(boardText, "getString(R.string.main_board, viewModel.board, 4)");
                    fullBoardButton.setText(boardText);
                    findViewCached(Id.btn_main_board_next).setEnabled(true);
                } else {
                    findViewCached(Id.btn_main_board_next).setEnabled(false);
                }
            } else if (getViewModel().getBoard() == 4) {
                // Board 4 only exists as the fourth of four.
                boardButton.setText(this.getString(StringRes.main_board, Integer.valueOf(4), Integer.valueOf(4)));
                findViewCached(Id.btn_main_board_next).setEnabled(false);
            } else {
                findViewCached(Id.btn_main_board_next).setEnabled(true);
                findViewCached(Id.btn_main_board_prev).setEnabled(true);
            }

            ((CandleView)findViewCached(Id.cv_main)).setCandleList(candles);
        }
    }

    /**
     * Opens the candle screen for the current chapel with the chosen size's value, keeps music
     * playing through the next pause, and closes the dialog; with no chapel loaded the dialog
     * stays open.
     */
    private final void onCandleChosen(CandleScale scale) {
        ChapelModel chapel = (ChapelModel)getViewModel().getChapelLiveData().getValue();
        if (chapel != null) {
            keepMusicOnPause = false;
            getNavigator().openCandle(this, chapel.getId(), scale.getValue());
            Dialog dialog = candleDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

        }
    }

    /**
     * Reads the default display's metrics and passes them, with the icon container, icon and
     * background icon, to HomeIconLayout.fitMainIcon.
     */
    private final void setupIconAnimation() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = this.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        HomeIconLayout layout = new HomeIconLayout();
        FrameLayout iconContainer = (FrameLayout)findViewCached(Id.vg_main_icon);
        Intrinsics.checkNotNullExpressionValue(iconContainer, "vg_main_icon");
        ImageView iconView = (ImageView)findViewCached(Id.img_main_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "img_main_icon");
        ImageView backgroundIconView = (ImageView)findViewCached(Id.img_main_background_icon);
        Intrinsics.checkNotNullExpressionValue(backgroundIconView, "img_main_background_icon");
        layout.fitMainIcon(displayMetrics, iconContainer, iconView, backgroundIconView);
    }

    /**
     * Looks a view up once and then reuses it by id. A null result is stored too, but get then
     * returns null, so the next call searches again. Only the activity's own views are searched,
     * so dialog buttons are found through each dialog's content view instead.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected MainViewModel getViewModel() {
        // The first call runs ViewModelInitializer through the lazy; later calls return the same
        // instance.
        return (MainViewModel)this.viewModelLazy.getValue();
    }

    // rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
