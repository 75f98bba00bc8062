/*
 * Shows the user's blacklist as a selectable list and removes the selected entries through
 * BlackListPresenter. initView creates the list and the presenter, then calls presenter.black(),
 * and the presenter delivers the result to setData. Row taps and the select-all control flip each
 * bean's isSelect flag and keep the isAllSelect field and the select-all icon in step with it. The
 * remove button collects the ids of selected beans into BlackIDModel objects for
 * presenter.deleteblack, and deleteBlackSuccess calls presenter.black() again to reload the list.
 */
package com.cyredor.mecoin.eac.moudle.me.black;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.me.black.presenter.BlackListConstract;
import com.cyredor.mecoin.eac.moudle.me.black.presenter.BlackListPresenter;
import com.cyredor.mecoin.eac.net.bean.BlackIDModel;
import com.cyredor.mecoin.eac.net.bean.BlackListModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单列表
 */
public class BlackListActivity extends BaseActivity<BlackListPresenter> implements BlackListConstract.View {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_check_all)
    LinearLayout llCheckAll;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.rb_select_all)
    ImageView rbSelectAll;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // The toolbar's left image closes this screen.
        imgLeft.setOnClickListener(v -> finish());

        tvToolbarTitle.setText("黑名单");
        tvToolbarTitle.setTextColor(getResources().getColor(R.color.black_33));
    }


    private List<BlackListModel.BlackListBean> modelList;
    private BlackListAdapter adapter;
    private View emptyView;
    private int page = 1;
    private int pageSize = 20;

    private BlackListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        modelList = new ArrayList<>();
        presenter = new BlackListPresenter(this, this);

        initRecyclerView();
        // Starts the first load; the list is only filled once the presenter calls setData.
        presenter.black();
    }

    private void initRecyclerView() {
        adapter = new BlackListAdapter(modelList);
        emptyView = View.inflate(this, R.layout.empty_data, null);
        ImageView imgEmpty = emptyView.findViewById(R.id.img_empty);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        imgEmpty.setImageResource(R.mipmap.img_empty);
        tvEmpty.setText("哎呀! 当前还没有任何添加~");
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Only rb_check reaches this listener, because the adapter registers that id with
        // addOnClickListener in convert.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.rb_check:
                    boolean isChecked = BlackListActivity.this.adapter.getData().get(position).isSelect();
                    BlackListActivity.this.adapter.getData().get(position).setSelect(!isChecked);
                    // Recounts the selected rows after the toggle. For example, with 3 rows of
                    // which 2 were already selected, ticking the third gives size 3, which equals
                    // the row count, so the select-all icon switches to the ticked image.
                    int size = 0;
                    for (int i = 0; i < BlackListActivity.this.adapter.getData().size(); i++) {
                        if (BlackListActivity.this.adapter.getData().get(i).isSelect()) {
                            size += 1;
                        }
                    }

                    // Keeps isAllSelect in step with the rows, so the next select-all tap clears
                    // the rows when all are ticked and selects them otherwise.
                    isAllSelect = size == BlackListActivity.this.adapter.getData().size();
                    if (size == BlackListActivity.this.adapter.getData().size()) {
                        rbSelectAll.setImageResource(R.mipmap.img_pigeon);
                    } else {
                        rbSelectAll.setImageResource(R.mipmap.un_select);
                    }

                    // Rebinds only this row so its RadioButton redraws from the updated isSelect
                    // value.
                    BlackListActivity.this.adapter.notifyItemChanged(position);
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * The select-all row and the select-all icon both run the same toggle.
     */
    @OnClick({R.id.ll_check_all, R.id.rb_select_all, R.id.tv_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check_all:
                changeAllSelect();
                break;
            case R.id.rb_select_all:
                changeAllSelect();
                break;
            case R.id.tv_remove:
                // Builds one BlackIDModel for each selected bean, carrying that bean's id.
                List<BlackIDModel> idModels = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        BlackIDModel idModel = new BlackIDModel();
                        idModel.setBlackID(adapter.getData().get(i).getId());
                        idModels.add(idModel);
                    }
                }

                // With nothing selected, a toast is shown and no request is made.
                if (idModels.size() == 0) {
                    showToast("您还没有选中任何商家");
                    return;
                }

                // The delete request is sent only when ActivityUtils.isFastClick() returns true.
                if (!ActivityUtils.isFastClick()) return;

                presenter.deleteblack(idModels);
                break;
            default:
                break;
        }
    }

    /**
     * True when every row counts as selected. changeAllSelect flips it, row taps recompute it and
     * setData resets it to false.
     */
    private boolean isAllSelect;

    /**
     * When every row is selected, this clears all of them. Otherwise it selects all of them, or
     * shows a toast when the list is empty. The flag is then inverted. Both modelList and the
     * adapter's data are updated, so they stay in step.
     */
    private void changeAllSelect() {
        if (isAllSelect) {
            rbSelectAll.setImageResource(R.mipmap.un_select);
            for (int i = 0; i < modelList.size(); i++) {
                modelList.get(i).setSelect(false);
                adapter.getData().get(i).setSelect(false);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (modelList.size() != 0) {
                rbSelectAll.setImageResource(R.mipmap.img_pigeon);
                for (int i = 0; i < modelList.size(); i++) {
                    modelList.get(i).setSelect(true);
                    adapter.getData().get(i).setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            } else {
                showToast("暂无数据");
            }
        }
        isAllSelect = !isAllSelect;
    }

    @Override
    public void setData(BlackListModel model) {
        // The select-all icon and flag are reset before the new list is loaded.
        modelList.clear();
        rbSelectAll.setImageResource(R.mipmap.un_select);
        isAllSelect = false;

        // A null list leaves the adapter with an empty list, so its empty view shows, and the
        // bottom bar with select-all and remove is hidden.
        if (model.getBlackList() == null) {
            adapter.setNewData(modelList);

            llBottom.setVisibility(View.GONE);
        } else {
            modelList.addAll(model.getBlackList());
            adapter.setNewData(modelList);

            llBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteBlackSuccess() {
        // Reloads from the presenter, which runs setData again and clears the selection state.
        presenter.black();
    }
}
