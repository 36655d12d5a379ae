/*
 * Lets the user pick locally stored devices and send them to a server whose host and token arrive
 * as intent extras. onCreate builds ImportDeviceModel with those values and a generated client
 * token, then shows a non-cancelable progress dialog. ImportDeviceEvent messages received on the
 * main thread drive the flow: a successful type 1 event closes the dialog and fills the list from
 * DeviceRepostiory on an IO thread, and a type 2 event reports the import result. Row selections
 * accumulate in mSelectedDeviceList, whose size goes to the model. The import button sends that
 * list, and every alert finishes the activity once confirmed.
 */
package com.dallatia.camviewplus.serverlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.AnyRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ImportDeviceListRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBinding;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.ImportDeviceEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.StringUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImportDeviceActivity extends BaseActivity implements ImportDeviceListRecyclerAdapter.OnItemSelectListener {
  private static final String TAG = "ImportDeviceActivity";

  private ActivityImportDeviceBinding mBindingView;
  private ImportDeviceModel mImportDeviceModel;
  private ImportDeviceListRecyclerAdapter mAdapter;
  /**
   * Holds the beans the adapter reported as selected, in selection order; onImportClick sends this
   * list.
   */
  private List<DeviceImportBean> mSelectedDeviceList = new ArrayList<>();
  private String mUrl;
  private String mServerToken;
  private String mClientToken;
  private ProgressDialog mProgressDialog;

  @BindView(R.id.import_device_recycview)
  RecyclerView mRecyclerView;
  @BindView(R.id.btn_import_device)
  Button mBtnImport;

  @BindView(R.id.tv_title)
  TextView titleBarTv;
  @BindView(R.id.iv_title_menu)
  ImageView titleMenuImg;
  @BindView(R.id.iv_title_next)
  ImageView titleNextImg;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // With no extras at all, mUrl and mServerToken stay null; with extras, a missing key yields an
    // empty string.
    Bundle bundle = this.getIntent().getExtras();
    if (bundle != null) {
      mUrl = bundle.getString("host", "");
      mServerToken = bundle.getString("token", "");
    }
    registerEvent();

    mClientToken = StringUtils.createClientToken();

    mImportDeviceModel = new ImportDeviceModel(this, mUrl, mServerToken, mClientToken);

    mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
    mBindingView.setViewModel(mImportDeviceModel);
    ButterKnife.bind(this);
    StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));

    setUpToolBar();

    // The dialog cannot be dismissed by the user, so only onEvent closes it.
    mProgressDialog = new ProgressDialog(this);
    mProgressDialog.setCanceledOnTouchOutside(false);
    mProgressDialog.setCancelable(false);

    mProgressDialog.show();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unRegisterEvent();
  }

  private void setUpToolBar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setDisplayHomeAsUpEnabled(false);
    actionBar.setHomeButtonEnabled(false);
    changeToolbar(getString(R.string.SERVERLIST_TITLE_IMPORT), R.drawable.ic_back, -1);
  }

  /**
   * A resource id above 0 shows that icon and anything else hides the slot. setUpToolBar passes
   * ic_back and -1, so the back icon appears on the menu slot and the next slot is hidden.
   */
  private void changeToolbar(String title, @AnyRes int menuId, @AnyRes int nextId) {
    titleBarTv.setText(title);
    if (menuId > 0) {
      titleMenuImg.setImageDrawable(getResources().getDrawable(menuId));
      titleMenuImg.setVisibility(View.VISIBLE);
    } else {
      titleMenuImg.setVisibility(View.GONE);
    }
    if (nextId > 0) {
      titleNextImg.setImageDrawable(getResources().getDrawable(nextId));
      titleNextImg.setVisibility(View.VISIBLE);
    } else {
      titleNextImg.setVisibility(View.GONE);
    }
  }

  /**
   * Starts with an empty adapter, so the list appears only after the repository read completes; it
   * is called from onEvent on each successful type 1 event.
   */
  private void initRecycler() {
    mAdapter = new ImportDeviceListRecyclerAdapter(new ArrayList<DeviceImportBean>());
    mRecyclerView.setItemAnimator(new SlideInRightAnimator());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
            8, getResources().getColor(R.color.colorPrimary)));
    mRecyclerView.setAdapter(mAdapter);

    mAdapter.setOnItemSelectListener(this);

    //处理耗时操作放到子线程
    Observable.create(e -> {
              List<RSDevice> list = DeviceRepostiory.INSTANCE.getList();
              e.onNext(list);
            }
    ).flatMap(o -> {
      List<DeviceImportBean> importBeanList = new ArrayList<>();
      for (RSDevice device: (List<RSDevice>)o) {
        DeviceImportBean importBean = new DeviceImportBean();
        importBean.setVersion("version2");
        importBean.setDeviceName(device.getModel().getDevName());
        importBean.setDeviceType(device.getmDeviceType().toString());
        String address = device.getModel().getAddress();
        device.getmConnection();
        // When getP2PType reports "ip" the address goes in the address field, otherwise in the P2P
        // id field, so exactly one of the two is set on each bean.
        if (RSConnection.getP2PType(address).equals("ip")) {
          // internet ip
          importBean.setDeviceAddress(address);
        } else {
          // p2p id
          importBean.setDeviceP2PID(address);
        }

        importBean.setDevicePort(device.getModel().getPort());
        importBean.setUserName(device.getModel().getUserName());
        importBean.setPassword(device.getModel().getPassword());
        importBeanList.add(importBean);
      }
      return Observable.just(importBeanList);
    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(list -> {
              if(mAdapter != null){
                mAdapter.setNewData(list);
              }
            });
  }

  @Override
  public void onItemSelected(DeviceImportBean deviceImportBean, boolean isSelected) {
    if(isSelected){
      mSelectedDeviceList.add(deviceImportBean);
    }else{
      mSelectedDeviceList.remove(deviceImportBean);
    }
    mImportDeviceModel.setSelectCount(mSelectedDeviceList.size());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ImportDeviceEvent event) {

    LogUtil.i(TAG, "event: " + event.toString());
    // Failures close the waiting dialog and pick a message by HTTP status: BadRequest and
    // UnknownError share the request-failed text, Unauthorized means an expired session, and
    // ConnectError means a connection error; other statuses show nothing here.
    if(!event.isSuccess()){
      //关闭等待窗口
      if(this.mProgressDialog != null && this.mProgressDialog.isShowing()){
        this.mProgressDialog.dismiss();
      }
      if (event.getHttpStatus() == RSDefine.HttpStatus.BadRequest) {
        showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
      } else if (event.getHttpStatus() == RSDefine.HttpStatus.Unauthorized) {
        showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_SESSION_EXPIRED);
      } else if (event.getHttpStatus() == RSDefine.HttpStatus.ConnectError) {
        showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
      } else if (event.getHttpStatus() == RSDefine.HttpStatus.UnknownError) {
        showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
      }
    }
    // Type 1 needs success to load the list; a failed type 1 event is handled only by the block
    // above.
    if (event.getEventType() == 1 && event.isSuccess()) {
      if(this.mProgressDialog != null && this.mProgressDialog.isShowing()){
        this.mProgressDialog.dismiss();
      }
      initRecycler();
    } else if (event.getEventType() == 2) {
      if(this.mProgressDialog != null && this.mProgressDialog.isShowing()){
        this.mProgressDialog.dismiss();
      }
      if (event.isSuccess()) {
        showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_SUCCESS);
      } else {
        if (event.getHttpStatus() == RSDefine.HttpStatus.DecryptAESError
                || event.getHttpStatus() == RSDefine.HttpStatus.EncryAESError) {
          showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_DATA_ERROR);
        }
      }
    }
  }

  @OnClick({R.id.iv_title_menu})
  public void onBackClick(View v) {
    finish();
  }

  @OnClick({R.id.btn_import_device})
  public void onImportClick(View view) {
    // An empty selection does nothing. The dialog is shown only if not already visible and the
    // activity is not finishing, since showing a window on a finishing activity can fail.
    if(!mSelectedDeviceList.isEmpty()){
      if(this.mProgressDialog != null && !this.mProgressDialog.isShowing() && !this.isFinishing()){
        this.mProgressDialog.show();
      }
      mImportDeviceModel.sendDeviceData(mSelectedDeviceList);
    }
  }

  private void showAlertDialog(@AnyRes int resId) {
    // The dialog is non-cancelable and its single confirm action dismisses it and finishes the
    // activity, including after a successful import.
    CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(ImportDeviceActivity.this, 1);
    builder.setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
            .setMessage(resId).setCancelable(false)
            .addAction(0,
                    R.string.IDS_CONFIRM,
                    0, new CustomDialogAction.ActionListener() {
              @Override
              public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
                finish();
              }
            });
    builder.show();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_import_device;
  }
}
