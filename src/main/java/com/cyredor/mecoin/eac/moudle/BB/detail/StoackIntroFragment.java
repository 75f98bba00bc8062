/*
 * A fragment shell: newInstance attaches an empty argument Bundle, and getLayoutId supplies the
 * layout resource to BaseFragment. Both initEventAndData and lazyLoad are empty, so this class
 * itself loads and shows no data beyond that layout.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.os.Bundle;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.BB.detail.presenter.StoackIntroConstract;
import com.cyredor.mecoin.eac.moudle.BB.detail.presenter.StoackIntroPresenter;

public class StoackIntroFragment extends BaseFragment<StoackIntroPresenter>
    implements StoackIntroConstract.View {

  public static StoackIntroFragment newInstance() {
    StoackIntroFragment fragment = new StoackIntroFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_stoack_info;
  }

  @Override
  protected void initEventAndData() {

  }

  @Override
  protected void lazyLoad() {

  }
}
