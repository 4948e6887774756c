/*
 * Shows a chapel's board of candles, lets the user page between boards, switch background music on
 * and off, and buy a candle through Google Play Billing. A chapel id from the view model triggers
 * a candle list load, and each loaded list redraws the board. Pressing pay asks the view model for
 * an order, and the order id that comes back picks a product by candle size and launches the
 * billing flow. Product details exist only after the billing connection succeeds and
 * querySkuDetails fills skuDetailsMap. Purchases are then consumed and the candle is animated, and
 * the view model is told to confirm the order once consumption succeeds. The music on/off state is
 * kept in the view model so it survives pause and resume, while a bound MusicService does the
 * playback.
 */
package com.lanranor.candle;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.lanranor.core.platform.base.BaseActivity;
import com.lanranor.core.platform.extension.ToastExtKt;
import com.lanranor.core.platform.extension.ViewExtKt;
import com.lanranor.core.platform.service.MusicService;
import com.lanranor.core.platform.widget.custom.LoadingButton;
import com.lanranor.core.platform.widget.custom.candle.CandleScale;
import com.lanranor.core.platform.widget.custom.candle.CandleView;
import com.lanranor.app.launch.state.LaunchOutcome;
import com.lanranor.app.launch.state.LaunchStarted;
import com.lanranor.app.launch.request.IdleRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CandleActivity extends BaseActivity<IdleRequest, CandleViewModel> implements View.OnClickListener, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Created lazily by findCachedView and maps a view id to the view found for it, so each id is
     * looked up only once. A null result is stored too, but it is looked up again on the next
     * call.
     */
    private HashMap viewCache;

    private final int layoutId = R.layout.activity_candle;

    /**
     * Built on first access by CandleViewModelFactory. NONE means there is no locking, so this
     * must only be read from one thread.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CandleViewModelFactory(this, null, null));

    /**
     * Set as soon as bindService is called. It guards unbindService so unbinding happens at most
     * once per bind.
     */
    private boolean serviceBound;

    private BillingClient billingClient;

    /**
     * The ids queried from the store at setup; the order-id observer must pick one of these same
     * ids.
     */
    private final List<String> skuIds = CollectionsKt.listOf("sku_id_1", "sku_id_2", "sku_id_3");

    /**
     * Filled asynchronously by querySkuDetails and keyed by product id. It stays empty until the
     * billing connection succeeds and the query returns.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new LinkedHashMap<>();

    /**
     * Whether music should be audible. It is reloaded from the view model in initMusicState and
     * onResume, and flipped by the volume button.
     */
    private boolean musicOn = true;

    /**
     * Cleared only by onBackPressed, so the pause that follows leaving by back skips pausing
     * playback. onPause sets it back to true each time.
     */
    private boolean keepMusicOnPause = true;

    /**
     * Null until the service connects and again after it disconnects, so every use checks for null
     * first.
     */
    private MusicService musicService;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Assumes the binder returned by MusicService is a MusicBinder.
            musicService = ((MusicService.MusicBinder)binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    @Override
    protected void onInitialize(Bundle bundle) {
        super.onInitialize(bundle);
        // Music is set up before billing, so the volume icon reflects the saved state even if
        // billing fails.
        initMusicState();
        ViewExtKt.applyClickListener(this,
                findCachedView(R.id.btn_candle_volume),
                findCachedView(R.id.btn_candle_pay),
                findCachedView(R.id.btn_candle_board_next),
                findCachedView(R.id.btn_candle_board_prev));
        // The billing library requires pending purchases to be enabled before build.
        // startConnection reports back asynchronously through onBillingSetupFinished or
        // onBillingServiceDisconnected.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    @Override
    protected CandleViewModel getViewModel() {
        return (CandleViewModel) viewModel.getValue();
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Each new chapel id loads that chapel's candles for the current board.
        observeNotNull(getViewModel().getChapelIdLiveData(), new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long chapelId) {
                getViewModel().getCandleList(chapelId);
                return Unit.INSTANCE;
            }
        });
        getViewModel().getCandleListLiveData().observe(this, list -> {
            updateBoardUi();
        });
        // Maps the chosen candle size to its product id; for example, MediumCandle gives
        // "sku_id_2". Any other type returns without starting a purchase, and the pay button stays
        // unclickable.
        observeNotNull(getViewModel().getOrderIdLiveData(), new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long orderId) {
                int candleType = getViewModel().getCandleType();
                String productId;
                if (candleType == CandleScale.SmallCandle.getValue()) {
                    productId = "sku_id_1";
                } else if (candleType == CandleScale.MediumCandle.getValue()) {
                    productId = "sku_id_2";
                } else {
                    if (candleType != CandleScale.BigCandle.getValue()) {
                        return Unit.INSTANCE;
                    }
                    productId = "sku_id_3";
                }
                startPurchaseFlow(productId);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onRequestStateChanged(LaunchOutcome<IdleRequest> state) {
        super.onRequestStateChanged(state);
        // Reacts only to states of the idle request. A started launch shows loading, and any other
        // outcome clears it.
        if (Intrinsics.areEqual(state.getRequest(), IdleRequest.INSTANCE)) {
            setBoardLoading(state instanceof LaunchStarted);
        }
    }

    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        }
        else {
            viewId = null;
        }
        // Applies the change for the current state first and then flips musicOn. For example, when
        // music is on, it is muted and musicOn becomes false.
        if (viewId != null && viewId == R.id.btn_candle_volume) {
            if (musicOn) {
                muteMusic();
            }
            else {
                playMusic();
            }
            musicOn = !musicOn;
        }
        else if (viewId != null && viewId == R.id.btn_candle_pay) {
            ((LoadingButton)findCachedView(R.id.btn_candle_pay)).setClickable(false);
            // The pay button stays unclickable until a billing callback or consumePurchase
            // re-enables it.
            getViewModel().setCandleOrder();
        }
        else if (viewId != null && viewId == R.id.btn_candle_board_prev) {
            long chapelId;
            Long val = (Long)getViewModel().getChapelIdLiveData().getValue();
            if (val != null) {
                chapelId = val;
            }
            else {
                // Without a chapel id there is nothing to reload, so the board number is left
                // unchanged.
                return;
            }
            // Steps back one board and reloads it; for example, board 2 becomes 1, and
            // updateBoardUi then disables prev.
            getViewModel().setBoard(getViewModel().getBoard() - 1);
            getViewModel().setBoard(getViewModel().getBoard());
            getViewModel().getCandleList(chapelId);
        }
        else if (viewId != null && viewId == R.id.btn_candle_board_next) {
            Long val2 = (Long)getViewModel().getChapelIdLiveData().getValue();
            long chapelId;
            if (val2 != null) {
                chapelId = val2;
            }
            else {
                return;
            }
            // Steps forward one board and reloads it; updateBoardUi decides whether next stays
            // enabled.
            getViewModel().setBoard(getViewModel().getBoard() + 1);
            getViewModel().setBoard(getViewModel().getBoard());
            getViewModel().getCandleList(chapelId);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        ((LoadingButton)findCachedView(R.id.btn_candle_pay)).setClickable(true);
        ToastExtKt.showToastText(getString(R.string.app_error_connection_error));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK; only then are product details fetched.
        if (billingResult.getResponseCode() == 0) {
            querySkuDetails();
        }
        else {
            ((LoadingButton)findCachedView(R.id.btn_candle_pay)).setClickable(true);
            ToastExtKt.showToastText(getString(R.string.app_error_request_error));
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Each purchase in a successful update is consumed. A failure or a null list, including a
        // cancelled purchase, only re-enables pay.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator iterator = list.iterator();
            while(iterator.hasNext()) {
                Purchase purchase = (Purchase)iterator.next();
                consumePurchase(purchase);
            }
        }
        else {
            ((LoadingButton)findCachedView(R.id.btn_candle_pay)).setClickable(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super finishes the activity, so the onPause that follows sees the flag
        // cleared.
        keepMusicOnPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding first and then stopping ends the service that initMusicState may have started.
        unbindMusicService();
        stopService(new Intent(this, MusicService.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the state before pausing so onResume can restore it.
        getViewModel().setMusicPlaying(musicOn);
        if (musicOn && keepMusicOnPause && musicService != null) {
            musicService.pausePlayback();
        }
        // Reset so that pauses not caused by back, such as moving to another app, pause playback.
        keepMusicOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the saved state and reapplies it, which also resets the volume icon.
        musicOn = getViewModel().isMusicPlaying();
        if (musicOn) {
            playMusic();
        }
        else {
            muteMusic();
        }
    }

    private final void initMusicState() {
        musicOn = getViewModel().isMusicPlaying();
        // BIND_AUTO_CREATE creates the service for the binding. When music is on, startService
        // also keeps it running until stopService in onDestroy.
        bindMusicService();
        if (musicOn) {
            startService(new Intent(this, MusicService.class));
        }
        else {
            ((ImageView)findCachedView(R.id.img_candle_volume)).setImageResource(R.drawable.ic_volume_off);
        }
    }

    private final void bindMusicService() {
        bindService(new Intent(this, MusicService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
        // Set without waiting for onServiceConnected, so musicService may still be null for a
        // while.
        serviceBound = true;
    }

    private final void unbindMusicService() {
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    /**
     * While the board is loading, the label shows progress and both paging buttons ignore clicks.
     */
    private final void setBoardLoading(boolean loading) {
        ((LoadingButton)findCachedView(R.id.txt_candle_board)).setLoading(loading);
        ((FrameLayout)findCachedView(R.id.btn_candle_board_next)).setClickable(loading ^ true);
        ((FrameLayout)findCachedView(R.id.btn_candle_board_prev)).setClickable(loading ^ true);
    }

    private final void muteMusic() {
        ((ImageView)findCachedView(R.id.img_candle_volume)).setImageResource(R.drawable.ic_volume_off);
        if (musicService != null) {
            musicService.pausePlayback();
        }
    }

    private final void playMusic() {
        ((ImageView)findCachedView(R.id.img_candle_volume)).setImageResource(R.drawable.ic_volume_on);
        if (musicService != null) {
            musicService.resumePlayback();
        }
    }

    /**
     * Nothing is drawn until a list has loaded. The label passes the board number and a total of
     * 3, or 4 on board 3 when more than 15 candles exist. For example, board 3 with 20 candles
     * shows 3 of 4 and keeps next available, while board 3 with 10 candles disables next. Board 1
     * disables prev.
     */
    private final void updateBoardUi() {
        List list;
        list = (List)getViewModel().getCandleListLiveData().getValue();
        if (list == null) {
            return;
        }
        ((LoadingButton)findCachedView(R.id.txt_candle_board)).setText(getString(R.string.main_board, getViewModel().getBoard(), 3));
        if (getViewModel().getBoard() == 1) {
            ((FrameLayout)findCachedView(R.id.btn_candle_board_next)).setEnabled(true);
            ((FrameLayout)findCachedView(R.id.btn_candle_board_prev)).setEnabled(false);
        }
        else if (getViewModel().getBoard() == 3) {
            if (list.size() > 15) {
                ((LoadingButton)findCachedView(R.id.txt_candle_board)).setText(getString(R.string.main_board, getViewModel().getBoard(), 4));
            }
            else {
                ((FrameLayout)findCachedView(R.id.btn_candle_board_next)).setEnabled(false);
            }
        }
        else if (getViewModel().getBoard() == 4) {
            // Board 4 only exists as the fourth of four.
            ((LoadingButton)findCachedView(R.id.txt_candle_board)).setText(getString(R.string.main_board, 4, 4));
            ((FrameLayout)findCachedView(R.id.btn_candle_board_next)).setEnabled(false);
        }
        else {
            ((FrameLayout)findCachedView(R.id.btn_candle_board_next)).setEnabled(true);
            ((FrameLayout)findCachedView(R.id.btn_candle_board_prev)).setEnabled(true);
        }
        ((CandleView)findCachedView(R.id.cv_candle)).setCandleList(list);
    }

    private final void startPurchaseFlow(String productId) {
        // The details come from skuDetailsMap, so this depends on querySkuDetails having finished.
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSkuDetails(this.skuDetailsMap.get(productId));
        BillingFlowParams params = builder.build();
        billingClient.launchBillingFlow(this, params);
    }

    /**
     * Consuming the purchase lets the same product be bought again. The animation and the pay
     * re-enable happen right away, without waiting for the consume result.
     */
    private final void consumePurchase(Purchase purchase) {
        ConsumeParams.Builder builder = ConsumeParams.newBuilder();
        builder.setPurchaseToken(purchase.getPurchaseToken());
        ConsumeParams params = builder.build();
        billingClient.consumeAsync(params, new ConsumeResponseListener() {
            @Override
            public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == 0) {
                    // The order is confirmed only after the store reports a successful consume.
                    getViewModel().confirmCandleOrder();
                }
            }
        });
        ((CandleView)findCachedView(R.id.cv_candle)).animateCandle(getViewModel().getCandlePosition(), getViewModel().getCandleType());
        LoadingButton payButton = (LoadingButton)findCachedView(R.id.btn_candle_pay);
        payButton.setClickable(true);
    }

    private final void querySkuDetails() {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(this.skuIds);
        // "inapp" queries one-time products, as opposed to subscriptions.
        builder.setType("inapp");
        this.billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (billingResult.getResponseCode() == 0) {
                    // Entries replace earlier details for the same id, so a repeated query
                    // refreshes the map.
                    Iterator iterator = list.iterator();
                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        SkuDetails skuDetails = (SkuDetails)element;
                        skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }
                }
            }
        });
    }

    /**
     * Returns the view for resId from viewCache, calling findViewById only when no view is cached
     * for that id yet.
     */
    public View findCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            this.viewCache.put(resId, view);
        }
        return view;
    }
}
