/*
 * Builds one DevicePushSettings row per device in the shared device repository and reports UI
 * events as Intents, whose action names the event, through uiUpdateObservable. The context
 * constructor fills the rows synchronously and then sends InitDataFinished. Between onResume and
 * onStop it listens on RxBus for ActionEvents: the start of a push change shows the progress bar,
 * the end refreshes DallaTia rows from their models and dismisses it with the result, and
 * ShowToast events are forwarded with their message.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.rx.RxBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationListController {
    private static final String logTag = "b";

    public DeviceRepostiory   repository  = DeviceRepostiory.INSTANCE;
    /**
     * Row i belongs to repository device i; the refresh after a push change looks rows up by that
     * index, so the repository list must keep the order and size it had when initData ran.
     */
    public List<DevicePushSettings>      devicePushItems = new ArrayList<>();
    public UIUpdateObservable uiUpdateObservable;
    private Context        context;
    private Disposable     rxSubscription;

    /**
     * Leaves context and uiUpdateObservable null and the row list empty, since initData is not
     * run.
     */
    public NotificationListController(){
    }


    public NotificationListController(Context context) {
        this.context = context;
        uiUpdateObservable = new UIUpdateObservable();
        initData();
    }

    private void initData(){
         // fromIterable with no scheduler emits on the calling thread, so all rows exist when the
         // constructor returns; an empty repository still reaches onComplete and sends
         // InitDataFinished.
         Observable.fromIterable(repository.getList()).subscribe(new Observer<RSDevice>() {
             @Override
             public void onSubscribe(Disposable d) {

             }

             @Override
             public void onNext(RSDevice rsDevice) {
                 devicePushItems.add(new DevicePushSettings(rsDevice));
             }

             @Override
             public void onError(Throwable e) {

             }

             @Override
             public void onComplete() {
                 Intent intent = new Intent();
                 intent.setAction(RSDefine.ActionEventType.InitDataFinished.getValue());
                 uiUpdateObservable.setUpdateUI(intent);
             }
         });
    }


    public void onResume(){
       // Each resume stores a new subscription in rxSubscription, and onStop disposes only the one
       // currently held there.
       initRXBus();
    }

    public void onStop(){
        if (rxSubscription != null){
            rxSubscription.dispose();
        }
    }

    private void initRXBus(){
        // observeOn puts accept on the main thread, so Intents and the ObservableField writes
        // below happen there.
        rxSubscription = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        if (RSDefine.ActionEventType.StartProcessDevicePush.equals(actionEvent.getEventType())){
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.ShowProgressBar.getValue());
                            uiUpdateObservable.setUpdateUI(intent);
                        }else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(actionEvent.getEventType())){
                            // The event object is cast to Boolean and sent as "result"; a null
                            // object gives a null extra.
                            Boolean result = (Boolean) actionEvent.getObject();
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
                            intent.putExtra("result", result);

                            // After a push change, only DallaTia rows are refreshed from the
                            // model's pushOn; other push types are refreshed through their
                            // isConnected listener.
                            Observable.fromIterable(repository.getList()).subscribe(new Observer<RSDevice>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(RSDevice rsDevice) {

                                    // Finds the emitted device's index by reference to reach its
                                    // row; for example the device at list index 2 updates
                                    // devicePushItems.get(2).
                                    for (int i=0; i<repository.getList().size(); i++) {
                                        if (repository.getList().get(i) ==rsDevice) {
                                            DeviceModel model = repository.getList().get(i).getModel();
                                            if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                                                if (model.getPushOn() == 1) {
                                                    devicePushItems.get(i).pushEnabled.set(true);
                                                } else {
                                                    devicePushItems.get(i).pushEnabled.set(false);
                                                }
                                            }
                                        }
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                            // Sent only after the row refresh, since the inner fromIterable
                            // completes synchronously before this line.
                            uiUpdateObservable.setUpdateUI(intent);
                        }else if (RSDefine.ActionEventType.ShowToast.equals(actionEvent.getEventType())){
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.ShowToast.getValue());
                            Object obj = actionEvent.getObject();
                            // A non-String object still sends the ShowToast Intent, just without a
                            // "msg" extra.
                            if (obj instanceof String) {
                                intent.putExtra("msg", (String) obj);
                            }
                            uiUpdateObservable.setUpdateUI(intent);
                        }
                    }
                });
    }
}
