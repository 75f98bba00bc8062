/*
 * Sends add, update and delete requests for a saved coin address, each behind a loading dialog
 * that cannot be cancelled. Every method builds the same envelope: its parameters are serialized
 * to JSON and DES3-encrypted. The result becomes the single "Data" field of an outer JSON body,
 * which is posted with the token read from preferences. Each outcome is handed to the view through
 * a callback chosen by the operation, and the dialog is dismissed first.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.cyredor.mecoin.eac.base.presenter.BasePresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddAddressPresenter extends BasePresenter<AddAddressConstract.View> implements AddAddressConstract.Presenter {

    /**
     * The view handed to the constructor; every callback in the subscribers below goes to this
     * reference.
     */
    private AddAddressConstract.View mView;
    /**
     * Used only to read the saved token from preferences before each request.
     */
    private Context                  context;

    public AddAddressPresenter(Context context, AddAddressConstract.View view) {
        this.context = context;
        this.mView = view;
    }

    @Override
    public void addadres(final int CoinType, final String CoinAddress, final String Remark) {
        // Both cancel flags are false, so the dialog stays up until onError or onNext calls
        // dismissLoading. Any new result path must also dismiss it, or the screen stays blocked.
        StyledDialog.buildLoading().setCancelable(false, false).show();
        Map<String, Object> maps = new HashMap<>();
        maps.put("CoinType", CoinType);
        maps.put("CoinAddress", CoinAddress);
        maps.put("Remark", Remark);

        // The server sees only the encrypted string. The parameter JSON becomes ciphertext placed
        // under "Data", so the posted body has the shape {"Data":"<ciphertext>"}.
        String data = DES3.encode(new Gson().toJson(maps));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", data);

        // The token is sent as PreferencesUtils returns it; no check for a missing value happens
        // here.
        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().addadres(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                StyledDialog.dismissLoading();
                // Add failures go to a toast rather than a dedicated callback. The dialog is
                // dismissed first so it does not cover the message.
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                StyledDialog.dismissLoading();
                // Only the server message is passed on; the response data is not inspected for an
                // add.
                mView.onSuccess(response.getMsg());

            }
        });
    }

    @Override
    public void updateadres(final int AddressID,final int CoinType, final String CoinAddress,final String Remark) {
        StyledDialog.buildLoading().setCancelable(false, false).show();
        Map<String, Object> maps = new HashMap<>();
        maps.put("AddressID", AddressID);
        maps.put("CoinType", CoinType);
        maps.put("CoinAddress", CoinAddress);
        maps.put("Remark", Remark);

        String data = DES3.encode(new Gson().toJson(maps));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", data);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().updateadres(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                StyledDialog.dismissLoading();
                // Unlike add and delete, an update failure goes to updateFailed, so the view can
                // react to a failed edit specifically.
                mView.updateFailed(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                StyledDialog.dismissLoading();
                // A successful update reuses the onSuccess callback of add, so the view cannot
                // tell the two apart by callback alone.
                mView.onSuccess(response.getMsg());
                Gson gson = new Gson();
                try {
                    String decode = DES3.decode(response.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void deleteadres(final int AddressID) {
        StyledDialog.buildLoading().setCancelable(false, false).show();
        Map<String, Object> maps = new HashMap<>();
        maps.put("AddressID", AddressID);

        String data = DES3.encode(new Gson().toJson(maps));
        Map<String, Object> map = new HashMap<>();
        map.put("Data", data);

        String token = PreferencesUtils.getString(context, "token");
        HttpMethods.getInstance().getApiService().deleteadres(token, RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map))).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<BaseResponse<String>>(mView) {
            @Override
            public void onError(Throwable e) {
                StyledDialog.dismissLoading();
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                StyledDialog.dismissLoading();
                // This delete carries no list position, unlike the address-list presenter's
                // version, so the view gets only the server message.
                mView.deleteSuccess(response.getMsg());
            }
        });
    }
}
