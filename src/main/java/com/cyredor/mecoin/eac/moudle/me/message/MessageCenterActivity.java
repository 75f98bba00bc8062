/*
 * Shows a paged list of message orders and keeps it in step with pull-to-refresh and load-more.
 * Opening the screen asks the presenter for page 1, 20 rows per page. A refresh resets to page 1,
 * and a load-more asks for the next page. The presenter answers through success or requestFail.
 * Both read the shared page field to decide whether to replace or append the list and which
 * refresh indicator to stop. The listeners and the callbacks must therefore agree on what page
 * holds when a reply arrives.
 */
package com.cyredor.mecoin.eac.moudle.me.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.me.message.adapter.MessageCenterAdapter;
import com.cyredor.mecoin.eac.moudle.me.message.presenter.MessageCenterConstract;
import com.cyredor.mecoin.eac.moudle.me.message.presenter.MessageCenterPresenter;
import com.cyredor.mecoin.eac.net.bean.MessageModel;

import java.util.ArrayList;

/**
 * 消息中心
 */

public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterConstract.View {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    private MessageCenterPresenter presenter;
    private MessageCenterAdapter adapter;
    /**
     * Set once to 20 in initView, and every request reuses it.
     */
    private int pageSize;
    /**
     * Holds the page of the latest request. The callbacks treat 1 as a first load or refresh and
     * any higher value as a load-more.
     */
    private int page;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets dark status-bar icons so they stay readable over the white toolbar set in initView.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvToolbarTitle.setText("消息订单");
        tvToolbarTitle.setTextColor(getResources().getColor(R.color.black_33));
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The refresh layout and the adapter are set up before the first request, because success
        // writes into both. The listeners only read presenter once a gesture fires, which comes
        // after it is assigned below.
        initRefreshlayout();
        initRecyclerview();
        presenter = new MessageCenterPresenter(this, this);
        page = 1;
        pageSize = 20;
        presenter.msgdetail(page, pageSize);
    }

    private void initRecyclerview() {
        // The adapter shows this view while its list is empty. The text is blanked so that only
        // the image appears.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_data, null);
        ImageView imgempty = emptyView.findViewById(R.id.img_empty);
        TextView tvempty = emptyView.findViewById(R.id.tv_empty);
        imgempty.setImageResource(R.mipmap.empty_one);
        tvempty.setText("");
        // Starts with an empty list. The first successful page replaces it through setNewData.
        adapter = new MessageCenterAdapter(new ArrayList<MessageModel.MessageBean>());
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initRefreshlayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes success replace the whole list instead of appending
                // to it.
                page = 1;
                presenter.msgdetail(page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After page 1 this asks for Page 2 with PageSize 20. requestFail steps page back
                // if that request fails.
                page++;
                presenter.msgdetail(page, pageSize);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the layout set as content.
        ButterKnife.bind(this);
    }

    @Override
    public void success(MessageModel model) {
        // With no message list, page 1 clears the adapter so the empty view appears. A later page
        // leaves the rows as they are, and page keeps its advanced value.
        if (model.getMessage() != null) {
            if (page == 1) {
                adapter.setNewData(model.getMessage());
            } else {
                adapter.addData(model.getMessage());
            }

        } else {
            if (page == 1) {
                adapter.setNewData(new ArrayList<MessageModel.MessageBean>());
            }

        }
        // Stops the indicator that started this request: the refresh one for page 1, the load-more
        // one otherwise.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * A failed load-more takes the page back, so the next one asks for the same page again.
     */
    @Override
    public void requestFail() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            page--;
        }
    }
}
