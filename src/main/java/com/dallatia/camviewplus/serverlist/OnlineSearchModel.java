/*
 * Collects devices reported one at a time by an online search and lets the user open the
 * add-device screen for one of them. searchOnlineDevice starts an OnlineDeviceSearch for the
 * current product's OEM type, with this object as its callback. Each non-null JSON string is
 * parsed into an OnlineDeviceDetail, wrapped in a DeviceItemViewModel, appended to the shared list
 * and forwarded to the registered OnlineSearchCallback. A null string reports failure and delivers
 * the whole list to the observer on the main thread. setContext must be called before an item is
 * clicked, because the click handler uses the context.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.OnlineDeviceSearch;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.sdkwrapper.callback.OnlineDeviceCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineSearchModel extends BaseObservable implements OnlineDeviceCallback {
    private final static String TAG = OnlineSearchModel.class.getSimpleName();
    /**
     * Shared by the search callback and the click handler, which indexes it by adapter position.
     */
    private List<DeviceItemViewModel> list = new ArrayList<>();
    private DeviceItemViewModel deviceItemViewModel;
    Observer recevier = null;
    private OnlineSearchCallback onlineSearchDeviceCallback;
    private OnlineDeviceSearch rsOnlineSearch;
    private Context context;

    @Inject
    public OnlineSearchModel() {
    }

    /**
     * Entries pile up across searches until this is called, because the callback only ever
     * appends.
     */
    public  void clearList(){
        if(list!=null){
            list.clear();
        }
    }

    public void searchOnlineDevice() {
        rsOnlineSearch = new OnlineDeviceSearch();
        String default_server = ProductSelector.currentProduct.getOemType();
        // Passing this routes every result to online_search_callback.
        rsOnlineSearch.searchOnlineDevice(default_server, "", "", this);
    }

    @Override
    public void online_search_callback(String info) {

        LogUtil.e(TAG,"online_search_callback: ====="+info);
        JSONObject jsonObject = null;
        OnlineDeviceDetail onlineDeviceDetail ;
        if(info!=null){
            try {
                jsonObject = new JSONObject(info);
                // All five keys are required. A missing key throws JSONException and the entry is
                // dropped. jsonObject is already set by then, so a bad entry does not end the
                // search.
                String device_name = jsonObject.getString("device name");
                String device_type = jsonObject.getString("device type");
                String ip = jsonObject.getString("ip");
                String media_port = jsonObject.getString("media port");
                String p2p_id = jsonObject.getString("p2p id");
                onlineDeviceDetail = new OnlineDeviceDetail(device_name, device_type, p2p_id, ip, media_port);
                deviceItemViewModel = new DeviceItemViewModel(onlineDeviceDetail);
                list.add(deviceItemViewModel);
                if (onlineSearchDeviceCallback != null) {
                    onlineSearchDeviceCallback.deviceCallback(onlineDeviceDetail);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else {
            // A null info is both the failure signal and the end-of-results marker handled below.
            if(onlineSearchDeviceCallback!=null){
                onlineSearchDeviceCallback.searchOnlineDeviceFail();
            }
        }
        // jsonObject is null both for a null info and for text the JSONObject constructor rejects.
        // For example, info "abc" throws before the assignment, so the collected list is still
        // delivered.
        if(jsonObject==null){
            searchOnlineDeviceOver();
            LogUtil.e(TAG,"online_search_callback: "+list.size());
        }


    }

    private void searchOnlineDeviceOver() {
        Observable<List<DeviceItemViewModel>> observable = Observable.create(new ObservableOnSubscribe<List<DeviceItemViewModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DeviceItemViewModel>> emitter) throws Exception {
                // The live list is emitted, not a copy, so the observer sees the same object this
                // model keeps appending to and clearing.
                emitter.onNext(list);
                emitter.onComplete();
            }
        });
        // Without a registered observer the collected list is not delivered: set it before searching.
        if (recevier == null)
            return;
        // Only delivery is moved to the main thread by observeOn; the emission itself runs on
        // whatever thread called the search callback.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe((Observer<? super List<DeviceItemViewModel>>) recevier);


    }

    public void setObserver(Observer observer) {
        this.recevier = observer;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 点击搜索到的在线设备
     */
    public BaseQuickAdapter.OnItemChildClickListener mItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The repository is capped at 100 devices. The same number is formatted into the toast
            // text, so the two must change together.
            if (DeviceRepostiory.INSTANCE.getList().size() >= 100) {
                ToastUtils.showShort(String.format(context.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), 100));
                return;
            }
            Intent inIntent = new Intent();
            // id, ip and port are read from the clicked entry's observable fields and handed to
            // DeviceAddActivity as extras.
            inIntent.putExtra("id", list.get(position).id.get());
            inIntent.putExtra("ip", list.get(position).ip.get());
            inIntent.putExtra("port", list.get(position).port.get());
            inIntent.putExtra("isFromOnline", true);

            inIntent.setClass(context, DeviceAddActivity.class);
            context.startActivity(inIntent);

        }
    };


    public void setOnlineDeviceCallback(OnlineSearchCallback onlineSearchDeviceCallback) {
        this.onlineSearchDeviceCallback = onlineSearchDeviceCallback;
    }

    public interface OnlineSearchCallback {
        void searchOnlineDeviceFail();

        void deviceCallback(OnlineDeviceDetail deviceDetail);

    }


}
