/*
 * Holds one device entry for the server import list. It maps to JSON through Gson @SerializedName
 * keys, moves between components as a Parcelable, and carries a data-binding checked flag used for
 * list selection. Getters and setters are plain field accessors, and Parcel write and read keep
 * one fixed field order.
 */
package com.dallatia.camviewplus.serverlist;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceImportBean extends BaseObservable implements Parcelable {

  @Expose
  @SerializedName("mVersion")
  private String mVersion;

  @Expose
  @SerializedName("mDeviceName")
  private String mDeviceName;

  @Expose
  @SerializedName("mDeviceType")
  private String mDeviceType;

  /**
   * The JSON key is "mAddress", not the field name, so renaming this annotation changes the wire
   * format.
   */
  @Expose
  @SerializedName("mAddress")
  private String mDeviceAddress;

  @Expose
  @SerializedName("mDeviceP2PID")
  private String mDeviceP2PID;

  @Expose
  @SerializedName("mPort")
  private int mDevicePort;

  @Expose
  @SerializedName("mUserName")
  private String mUserName;

  @Expose
  @SerializedName("mPassword")
  private String mPassword;

  // 用于列表勾选作用(不作为json的解析字段)
  @Expose(serialize = false, deserialize = false)
  private ObservableBoolean mChecked = new ObservableBoolean(false);


  public DeviceImportBean() {
  }

  /**
   * The P2P id parameter comes before the address, the reverse of the field declaration order, so
   * callers must pass arguments in this order.
   */
  public DeviceImportBean(String version, String deviceName, String deviceType, String deviceP2PID, String deviceAddress, int devicePort, String userName, String password) {
    this.mVersion = version;
    this.mDeviceName = deviceName;
    this.mDeviceType = deviceType;
    this.mDeviceP2PID = deviceP2PID;
    this.mDeviceAddress = deviceAddress;
    this.mDevicePort = devicePort;
    this.mUserName = userName;
    this.mPassword = password;
  }

  public String getVersion() {
    return mVersion;
  }

  public void setVersion(String version) {
    this.mVersion = version;
  }

  public String getDeviceName() {
    return mDeviceName;
  }

  public void setDeviceName(String deviceName) {
    this.mDeviceName = deviceName;
  }

  public String getDeviceType() {
    return mDeviceType;
  }

  public void setDeviceType(String deviceType) {
    this.mDeviceType = deviceType;
  }

  public String getDeviceAddress() {
    return mDeviceAddress;
  }

  public void setDeviceAddress(String deviceAddress) {
    this.mDeviceAddress = deviceAddress;
  }

  public String getDeviceP2PID() {
    return mDeviceP2PID;
  }

  public void setDeviceP2PID(String deviceP2PID) {
    this.mDeviceP2PID = deviceP2PID;
  }

  public int getDevicePort() {
    return mDevicePort;
  }

  public void setDevicePort(int devicePort) {
    this.mDevicePort = devicePort;
  }

  public String getUserName() {
    return mUserName;
  }

  public void setUserName(String userName) {
    this.mUserName = userName;
  }

  public String getPassword() {
    return mPassword;
  }

  public void setPassword(String password) {
    this.mPassword = password;
  }

  /**
   * The checked state lives in the ObservableBoolean rather than a plain field, so setChecked
   * updates it in place.
   */
  @Bindable
  public boolean isChecked() {
    return mChecked.get();
  }

  public void setChecked(boolean checked) {
    this.mChecked.set(checked);
  }

  @Override
  public String toString() {
    return "DeviceImportBean{" +
            "mVersion='" + mVersion + '\'' +
            ", mDeviceName='" + mDeviceName + '\'' +
            ", mDeviceType='" + mDeviceType + '\'' +
            ", mDeviceAddress='" + mDeviceAddress + '\'' +
            ", mDeviceP2PID='" + mDeviceP2PID + '\'' +
            ", mDevicePort=" + mDevicePort +
            ", mUserName='" + mUserName + '\'' +
            ", mPassword='" + mPassword + '\'' +
            '}';
  }

  /**
   * The fields are read in exactly the order writeToParcel writes them: version, name, type, P2P
   * id, address, port, user, password, checked. Reordering either side shifts every later value.
   */
  protected DeviceImportBean(Parcel in) {
    mVersion = in.readString();
    mDeviceName = in.readString();
    mDeviceType = in.readString();
    mDeviceP2PID = in.readString();
    mDeviceAddress = in.readString();
    mDevicePort = in.readInt();
    mUserName = in.readString();
    mPassword = in.readString();
    mChecked.set(in.readByte() != 0);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the flags are 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mVersion);
    dest.writeString(mDeviceName);
    dest.writeString(mDeviceType);
    dest.writeString(mDeviceP2PID);
    dest.writeString(mDeviceAddress);
    dest.writeInt(mDevicePort);
    dest.writeString(mUserName);
    dest.writeString(mPassword);
    // The checked flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads
    // back as true.
    dest.writeByte((byte) (mChecked.get() ? 1 : 0));
  }

  public static final Creator<DeviceImportBean> CREATOR = new Creator<DeviceImportBean>() {
    @Override
    public DeviceImportBean createFromParcel(Parcel in) {
      return new DeviceImportBean(in);
    }

    @Override
    public DeviceImportBean[] newArray(int size) {
      return new DeviceImportBean[size];
    }
  };

}
