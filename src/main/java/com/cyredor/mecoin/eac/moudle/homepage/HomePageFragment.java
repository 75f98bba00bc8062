/*
 * Runs the home screen: a banner carousel, a scrolling line of notice titles, a paged recommend
 * strip, an up/down list, a horizontal new-coin list and three help links. initView builds the
 * backing lists and adapters, creates the presenter, and asks it once for notices and the version.
 * onResume asks again for banners, recommends, performers, help and new coins each time. The
 * presenter answers through the HomePageContract.View callbacks below, which refill the shared
 * lists, toggle section visibility, or store the help model that the help-link clicks read. A
 * version mismatch opens a dialog that sends the APK download to the browser.
 */
package com.cyredor.mecoin.eac.moudle.homepage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.maning.updatelibrary.InstallUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.app.Constants;
import com.cyredor.mecoin.eac.base.custom_view.PageRecyclerView;
import com.cyredor.mecoin.eac.base.custom_view.VerticalTextview;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.BB.detail.StockDetailActivity;
import com.cyredor.mecoin.eac.moudle.homepage.adapter.NewOnlineAdapter;
import com.cyredor.mecoin.eac.moudle.homepage.adapter.RecommendAdapter;
import com.cyredor.mecoin.eac.moudle.homepage.adapter.UpDownAdapter;
import com.cyredor.mecoin.eac.moudle.homepage.presenter.HomePageContract;
import com.cyredor.mecoin.eac.moudle.homepage.presenter.HomePagePresenter;
import com.cyredor.mecoin.eac.net.bean.BannerModel;
import com.cyredor.mecoin.eac.net.bean.HelpModel;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.net.bean.NewOnlineModel;
import com.cyredor.mecoin.eac.net.bean.NoticeModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.net.bean.VerSionModel;
import com.cyredor.mecoin.eac.utils.APKVersionCodeUtils;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.LogUtils;
import com.cyredor.mecoin.eac.utils.PermissionUtils;
import com.cyredor.mecoin.eac.utils.paging.HorizontalPageLayoutManager;
import com.cyredor.mecoin.eac.utils.paging.PagingItemDecoration;
import com.cyredor.mecoin.eac.utils.paging.PagingScrollHelper;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.View, PagingScrollHelper.onPageChangeListener {
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.verticalTextview)
    VerticalTextview verticalTextview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rc_up_down)
    RecyclerView rcUpDown;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_newer_help)
    LinearLayout llNewerHelp;
    @BindView(R.id.ll_common_question)
    LinearLayout llCommonQuestion;
    @BindView(R.id.ll_trade_question)
    LinearLayout llTradeQuestion;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.v_first)
    View vFirst;
    @BindView(R.id.v_second)
    View vSecond;
    @BindView(R.id.ll_up_down1)
    LinearLayout llUpDown1;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;
    @BindView(R.id.rc_new_online)
    RecyclerView rcNewOnline;
    /**
     * Notice titles for verticalTextview, filled by setNoticeData; onResume and onPause start or
     * stop the scroll only when it is non-empty.
     */
    private ArrayList<String> titleList;
    private PagingItemDecoration pagingItemDecoration;
    private HorizontalPageLayoutManager horizontalPageLayoutManager;
    private List<MarketListModel2.CoinlistBean> recommendModels;
    private RecommendAdapter recommendAdapter;
    private PageRecyclerView.PageAdapter myAdapter1;
    private UpDownAdapter upDownAdapter;
    /**
     * The same list instance backs upDownAdapter, and the item click reads from it by index, so it
     * is refilled in place rather than replaced.
     */
    private List<MarketListModel2.CoinlistBean> upDownList;
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * Banner entries after padding to at least three; both the image loader and the click handler
     * index into it by the banner position.
     */
    private List<BannerModel.BannerListBean> bannerListBeans;
    /**
     * Stays null until setHelpData runs; while null, the three help links do nothing when tapped.
     */
    private HelpModel helpModel1;
    private NoticeModel noticeModel1;
    private NewOnlineAdapter newOnlineAdapter;
    private List<NewOnlineModel.CoinListBean> newOnlineModels;
    /**
     * Created in initView, so any presenter call in the lifecycle methods relies on initView
     * having run first.
     */
    private HomePagePresenter presenter;
    private String apkDownloadPath;
    /**
     * Glide options built in initBanner and applied in setBannerData's image loader, so initBanner
     * must run before any banner data arrives.
     */
    private RequestOptions options;

    Unbinder unbinder;

    /**
     * Makes the toolbar act as the title bar under the status bar, uses dark status bar icons, and
     * turns on keyboard handling for the fragment.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        recyclerview = view.findViewById(R.id.recyclerview);
        rcUpDown = view.findViewById(R.id.rc_up_down);
        llUpDown1 = view.findViewById(R.id.ll_up_down1);
        llNotice = view.findViewById(R.id.ll_notice);
        // The lists are created before the init methods because the adapters are built around
        // these same instances.
        titleList = new ArrayList<>();
        upDownList = new ArrayList<>();
        bannerListBeans = new ArrayList<>();
        presenter = new HomePagePresenter(this, getContext());
        initBanner();

        // Recommend, up/down and new-coin views are wired before the requests below, so data
        // arriving later finds adapters in place.
        initRecommend(view);
        initUpDown();
        initNewOnline();
        // Notices and version are requested only once per view creation; the other sections are
        // fetched again in onResume.
        presenter.notice();
        presenter.version();


    }

    /**
     * Sets up a horizontal list over newOnlineModels; tapping an item opens WebActivity with that
     * item's coin URL and an empty title.
     */
    private void initNewOnline() {
        newOnlineModels = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcNewOnline.setLayoutManager(layoutManager);
        newOnlineAdapter = new NewOnlineAdapter(newOnlineModels);
        rcNewOnline.setAdapter(newOnlineAdapter);
        newOnlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // When ActivityUtils.isFastClick() returns false the tap is dropped, which keeps
                // repeated taps from opening several pages.
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Reads the item from the adapter's data rather than from newOnlineModels; both
                // hold the same entries after setNewcoinData.
                bundle.putString("url", (newOnlineAdapter.getData().get(i)).getCoinUrl());
                bundle.putString("title", "");
                activityUtils.startActivity(WebActivity.class, bundle);
            }
        });
    }

    private void initUpDown() {
        rcUpDown.setLayoutManager(new LinearLayoutManager(getContext()));
        upDownAdapter = new UpDownAdapter(upDownList);
        rcUpDown.setAdapter(upDownAdapter);
        upDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The bean travels as a Serializable extra with CoinID 0; the cast throws
                // ClassCastException if CoinlistBean is not Serializable.
                bundle.putSerializable("data", (Serializable) upDownList.get(i));
                bundle.putInt("CoinID", 0);
                activityUtils.startActivity(StockDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Starts auto-play before any data has arrived and prepares image options: 4dp rounded
     * corners, no memory cache, a placeholder while loading and a fallback image on error.
     */
    private void initBanner() {
        xbanner.startAutoPlay();
        options = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dp2px(getContext(), 4)))
                .error(R.mipmap.defoult_banner)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.banner_place_holder);
        xbanner.setPageTransformer(Transformer.Default);
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                // A banner without a link is not clickable; the tap returns without opening
                // anything.
                if (TextUtils.isEmpty(bannerListBeans.get(position).getBannerLink())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // A logged-in user gets their stored UUID appended to the link, so a link L opens
                // as L?params=<UUID>; otherwise L opens unchanged.
                if (PreferencesUtils.getBoolean(getContext(), "islogin")) {
                    // Assumes "personInfo" is saved whenever "islogin" is true; a missing object
                    // would make getUUID() throw a NullPointerException.
                    bundle.putString("url", bannerListBeans.get(position).getBannerLink() + "?params=" + ((PersonInfoModel.InfoBean) PreferencesUtils.getObject(getContext(), "personInfo")).getUUID());
                } else {
                    bundle.putString("url", bannerListBeans.get(position).getBannerLink());
                }

                bundle.putString("title", "");
                activityUtils.startActivity(WebActivity.class, bundle);
            }
        });

    }

    /**
     * Styles the notice ticker: the setText arguments, 3000 ms on screen per title, and a 300 ms
     * enter and exit animation. Every title opens the same fixed notice page, whatever its
     * position. It runs from setNoticeData before the titles are set.
     */
    private void initTextView() {
        /* 设置滚动的单行文本列表 */

        verticalTextview.setText(12, 5, getResources().getColor(R.color.color_66));//设置属性
        verticalTextview.setTextStillTime(3000);//设置停留时长间隔
        verticalTextview.setAnimTime(300);//设置进入和退出的时间间隔

        verticalTextview.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://help.example/notice.html");
                bundle.putString("title", "公告");
                activityUtils.startActivity(WebActivity.class, bundle);

            }
        });
    }


    @Override
    protected void initEventAndData() {

    }


    /**
     * Only logs; the data for this screen is loaded from initView and onResume instead.
     */
    @Override
    protected void lazyLoad() {
        LogUtils.i("Home+lazyLoad");
    }


    /**
     * Lays out recommends as one row of three columns that pages sideways. PagingScrollHelper
     * snaps the scroll to whole pages and reports page changes to onPageChange, which recolours
     * the two indicator views.
     */
    public void initRecommend(View view) {
        recommendModels = new ArrayList<>();
        // 1行3列，水平翻页
        horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 3);
        pagingItemDecoration = new PagingItemDecoration(getContext(), horizontalPageLayoutManager);
        PagingScrollHelper scrollHelper = new PagingScrollHelper();
        recommendAdapter = new RecommendAdapter(getContext());
        recyclerview.setAdapter(recommendAdapter);
        // 设置滑动条显示
        recyclerview.setHorizontalScrollBarEnabled(true);
        // The helper is attached before the layout manager is set, and updateLayoutManger is
        // called afterwards so the helper picks up the paging layout manager.
        scrollHelper.setUpRecycleView(recyclerview);
        scrollHelper.setOnPageChangeListener(this);
        recyclerview.setLayoutManager(horizontalPageLayoutManager);

        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        // Only page counts of 1 and 2 change vSecond here; any other count leaves it as it is.
        // setRecommend later sets both indicators from the item count.
        switch (scrollHelper.getPageCount()) {
            case 1:
                vSecond.setVisibility(View.GONE);
                break;
            case 2:
                vSecond.setVisibility(View.VISIBLE);
                break;
        }

        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Passes the tapped recommend bean and CoinID 0 to the detail screen, the same way
                // the up/down list does.
                bundle.putSerializable("data", (Serializable) recommendAdapter.getData().get(position));
                bundle.putInt("CoinID", 0);
                activityUtils.startActivity(StockDetailActivity.class, bundle);
            }
        });
    }


    /**
     * Each time the screen returns, it resumes the notice ticker, reattaches a running download's
     * callback, and refetches five sections.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Titles are loaded only once, so scrolling restarts only if that load already produced
        // some.
        if (verticalTextview != null && titleList.size() != 0) {
            verticalTextview.startAutoScroll();
        }

        // If an APK download is still running, its progress callbacks are handed back to
        // downloadCallBack.
        if (InstallUtils.isDownloading()) {
            InstallUtils.setDownloadCallBack(downloadCallBack);
        }
        presenter.banner();
        presenter.recommend();
        presenter.performer();
        presenter.help();
        presenter.newcoin();
    }

    /**
     * Mirrors onResume: stops the ticker only when titles exist and pauses the banner auto-play.
     */
    @Override
    public void onPause() {
        super.onPause();
        if ((titleList.size() != 0)) {
            verticalTextview.stopAutoScroll();
        }
        xbanner.stopAutoPlay();
    }


    /**
     * Page 0 shows the first indicator black and the second grey; page 1 swaps them. Other indexes
     * leave both as they are.
     */
    @Override
    public void onPageChange(int index) {
        switch (index) {
            case 0:
                vFirst.setBackground(getResources().getDrawable(R.drawable.shape_banner_black));
                vSecond.setBackground(getResources().getDrawable(R.drawable.shape_banner_grey));
                break;
            case 1:
                vFirst.setBackground(getResources().getDrawable(R.drawable.shape_banner_grey));
                vSecond.setBackground(getResources().getDrawable(R.drawable.shape_banner_black));
                break;
        }
    }


    /**
     * Each help link opens WebActivity with the matching URL from helpModel1 and a fixed title.
     * ll_other is bound but does nothing.
     */
    @OnClick({R.id.ll_trade_question, R.id.ll_newer_help, R.id.ll_common_question, R.id.ll_other})
    public void onViewClicked(View view) {
        if (!ActivityUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_trade_question:
                // Guards against taps before the help request has succeeded; without it,
                // helpModel1 would throw a NullPointerException.
                if (helpModel1 != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", helpModel1.getExchangeHelp().getUrl());
                    bundle.putString("title", "交易规则");
                    activityUtils.startActivity(WebActivity.class, bundle);
                }

                break;
            case R.id.ll_newer_help:
                if (helpModel1 != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", helpModel1.getNewHelp().getUrl());
                    bundle.putString("title", "帮助中心");
                    activityUtils.startActivity(WebActivity.class, bundle);
                }
                break;
            case R.id.ll_common_question:
                if (helpModel1 != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", helpModel1.getUsualHelp().getUrl());
                    bundle.putString("title", "常见问题");
                    activityUtils.startActivity(WebActivity.class, bundle);
                }
                break;
            case R.id.ll_other:
                break;
        }
    }


    /**
     * 下载新版本安装包
     */
    private void upDateApp(String url) {
        // Downloads the APK from url into Constants.APK_SAVE_PATH. When the download completes, it
        // checks install permission and installs from the saved path. If the install fails, the
        // same url is opened in the browser instead. If permission is denied, a dialog offers to
        // open the install-permission settings and retries the install from there.
        InstallUtils.with(getContext())
                .setApkUrl(url)
                .setApkPath(Constants.APK_SAVE_PATH)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(final String path) {
                        // Android needs the user's consent before an app can install APKs, so the
                        // install waits for this callback.
                        InstallUtils.checkInstallPermission(getActivity(), new InstallUtils.InstallPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        Toast.makeText(getContext(), "正在安装程序", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        //失败后采用第二种安装方式
                                        InstallUtils.installAPKWithBrower(getContext(), url);
                                    }
                                });
                            }

                            @Override
                            public void onDenied() {
                                new AlertDialog.Builder(getActivity())
                                        .setTitle("温馨提示")
                                        .setMessage("必须授权才能安装APK，请设置允许安装")
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                InstallUtils.openInstallPermissionSetting(getActivity(), new InstallUtils.InstallPermissionCallBack() {
                                                    @Override
                                                    public void onGranted() {
                                                        //安装应用
                                                        InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack() {
                                                            @Override
                                                            public void onSuccess() {
                                                                Toast.makeText(getContext(), "正在安装程序", Toast.LENGTH_SHORT).show();
                                                            }

                                                            @Override
                                                            public void onFail(Exception e) {
                                                                //失败后采用第二种安装方式
                                                                InstallUtils.installAPKWithBrower(getContext(), url);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                        // The user refused install permission a second time,
                                                        // so only a toast is shown and nothing is installed.
                                                        Toast.makeText(getActivity(), "不允许安装咋搞？强制更新就退出应用程序吧！", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                        })
                                        .create()
                                        .show();
                            }
                        });
                    }

                    @Override
                    public void onLoading(long total, long current) {
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Download errors and cancellation only show a toast; no retry is made.
                        showToast("下载失败");
                    }

                    @Override
                    public void cancle() {
                        showToast("下载取消");
                    }
                })

                .startDownload();

    }


    /**
     * Rebuilds the banner list from the model and pads any list shorter than three. With one
     * banner a, the loop runs twice, adding item 0 both times, giving [a, a, a]. With two banners
     * [a, b], it runs once and adds item 0, giving [a, b, a]. A null list leaves bannerListBeans
     * empty and the banner is not updated.
     */
    @Override
    public void setBannerData(BannerModel bannerModel) {
        bannerListBeans.clear();
        if (bannerModel.getBannerList() != null) {
            bannerListBeans.addAll(bannerModel.getBannerList());
            // 不足3张时重复已有的图片补齐
            if (bannerModel.getBannerList().size() < 3 && bannerModel.getBannerList().size() > 0) {
                for (int i = 0; i < 3 - bannerModel.getBannerList().size(); i++) {
                    BannerModel.BannerListBean data = new BannerModel.BannerListBean();
                    // i % size keeps the index inside the original list while padding; the padding
                    // reuses the same bean objects.
                    data = bannerModel.getBannerList().get(i % bannerModel.getBannerList().size());
                    bannerListBeans.add(data);
                }
            }
            xbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Loads the image for each banner position with the rounded-corner options
                    // from initBanner.
                    Glide.with(getActivity()).load(bannerListBeans.get(position).getBannerUrl()).apply(options).into((ImageView) view);
                }
            });
            xbanner.setBannerData(bannerListBeans);
        }
    }

    /**
     * An empty coin list hides both the list and its header. Otherwise the shared upDownList is
     * refilled in place and handed back to the adapter.
     */
    @Override
    public void setUpDowndData(MarketListModel2 model) {

        if (model.getCoinlist().size() == 0) {
            rcUpDown.setVisibility(View.GONE);
            llUpDown1.setVisibility(View.GONE);
        } else {
            rcUpDown.setVisibility(View.VISIBLE);
            llUpDown1.setVisibility(View.VISIBLE);
            upDownList.clear();
            upDownList.addAll(model.getCoinlist());
            upDownAdapter.setNewData(upDownList);
        }

    }

    /**
     * An empty notice list hides the notice row. Otherwise each title is appended to titleList,
     * the ticker is configured, and scrolling starts. Both paths check llNotice for null first.
     */
    @Override
    public void setNoticeData(NoticeModel model) {
        if (model.getNoticeList().size() == 0) {
            if (llNotice != null) {
                llNotice.setVisibility(View.GONE);
            }

        } else {
            if (llNotice != null) {
                llNotice.setVisibility(View.VISIBLE);
                noticeModel1 = model;
                for (int i = 0; i < model.getNoticeList().size(); i++) {
                    titleList.add(model.getNoticeList().get(i).getNoticeTitle());
                }
                initTextView();
                verticalTextview.setTextList(titleList);
                verticalTextview.startAutoScroll();
            }

        }


    }

    @Override
    public void setHelpData(HelpModel helpModel) {
        // Stores the model for onViewClicked; nothing is shown until a help link is tapped.
        helpModel1 = helpModel;
    }

    @Override
    public void getHelpDataFailed(String data) {


    }

    /**
     * The failure callbacks below hide the affected section. Each checks for null first, since a
     * view may not be bound when the response arrives.
     */
    @Override
    public void getNoticeDataFailed(String data) {
        if (llNotice != null) {
            llNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRecommendDataFailed(String data) {
        if (recyclerview != null) {
            recyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPerformerDataFailed(String data) {
        if (rcUpDown != null) {
            rcUpDown.setVisibility(View.GONE);
        }
        if (llUpDown1 != null) {
            llUpDown1.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNewcoinDataFailed(String data) {
        if (rcNewOnline != null) {
            rcNewOnline.setVisibility(View.GONE);
        }
    }

    /**
     * An empty list hides the new-coin row. Otherwise the row is shown and the shared list is
     * refilled for the adapter.
     */
    @Override
    public void setNewcoinData(NewOnlineModel model) {
        if (model.getCoinList().size() == 0) {
            if (rcNewOnline != null) {
                rcNewOnline.setVisibility(View.GONE);
            }
        } else {
            newOnlineModels.clear();
            rcNewOnline.setVisibility(View.VISIBLE);
            newOnlineModels.addAll(model.getCoinList());
            newOnlineAdapter.setNewData(newOnlineModels);
        }
    }

    /**
     * Refills the recommend data and sets the page indicators by item count. Three or fewer items
     * fit on one page of the 1x3 layout, so both indicators are hidden. Four items make two pages,
     * so both are shown.
     */
    @Override
    public void setRecommend(MarketListModel2 model) {

        if (model.getCoinlist().size() == 0) {
            recyclerview.setVisibility(View.GONE);
        } else {
            recommendModels.clear();
            recyclerview.setVisibility(View.VISIBLE);
            recommendModels.addAll(model.getCoinlist());
            recommendAdapter.setData(recommendModels);
            recommendAdapter.notifyDataSetChanged();
            if (recommendModels.size() <= 3) {
                vFirst.setVisibility(View.GONE);
                vSecond.setVisibility(View.GONE);
            } else {
                vFirst.setVisibility(View.VISIBLE);
                vSecond.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Compares the installed version name with the server's Android version as plain strings. Any
     * difference, older or newer, triggers the SD-card permission check and the update dialog with
     * the server's download URL.
     */
    @Override
    public void setVerSionData(VerSionModel model) {
        String versionName = APKVersionCodeUtils.getVerName(getContext());
        String versionCode = APKVersionCodeUtils.getVersionCode(getContext()) + "";
        if (!versionName.equals(model.getAndroid())) {
            PermissionUtils.isGrantSDCardReadPermission(getContext());
            ShowDialog(model.getAndroid(), model.getAndroidUrl());

        }


    }

    /**
     * 提示新版本，确认后用浏览器下载
     */
    private void ShowDialog(String newVersionName, String apk_down_url) {
        // Tapping confirm hands apk_down_url to the browser for download and closes the dialog;
        // tapping cancel only closes it.
        final ConfirmDialog updateDialog = new ConfirmDialog(getContext(), "", "发现最新版本" + newVersionName + "是否下载更新", "确定", "取消");
        updateDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                InstallUtils.installAPKWithBrower(getActivity(), apk_down_url);
                updateDialog.cancel();
            }

            @Override
            public void cancle() {
                updateDialog.cancel();
            }
        });
        updateDialog.show();
    }


}
