/*
 * Maps Android layout resource ids and view tag strings to this package's data binding classes, as
 * an implementation of the data binding library's DataBinderMapper. A static SparseIntArray turns
 * each R.layout id into a dense local number from 1 to 141. getDataBinder uses that number to pick
 * one of three private switch methods, each covering up to fifty layouts, and that method checks
 * the root view's tag and constructs the matching binding. getLayoutId runs the other way, from a
 * tag string such as "layout/about_frag_0" back to the R.layout id, and convertBrIdToString turns
 * a numeric binding variable id into its name. All tables are static and filled once when their
 * class loads, and are only read afterwards; collectDependencies hands the library one more mapper
 * to consult alongside this one.
 */
package com.dallatia.camviewplus;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.databinding.AboutFragBindingImpl;
import com.dallatia.camviewplus.databinding.AboutItemBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityCardModifyPswBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacelistBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityHelpBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityLogManagerBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPairBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySetPasswordBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowDeviceQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowQrBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeContentBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeEmailBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeOptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBindingImpl;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityThumbnailBindingImpl;
import com.dallatia.camviewplus.databinding.BaseHeaderTitleBarBindingImpl;
import com.dallatia.camviewplus.databinding.DevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceAddActBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.DeviceModifyPswBindingImpl;
import com.dallatia.camviewplus.databinding.FileFragBindingImpl;
import com.dallatia.camviewplus.databinding.FileGridItemBindingImpl;
import com.dallatia.camviewplus.databinding.FileListItemBindingImpl;
import com.dallatia.camviewplus.databinding.FishEyeViewBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.FlingDeviceViewBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentBaseBindingImpl;
import com.dallatia.camviewplus.databinding.GroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.HelpFragBindingImpl;
import com.dallatia.camviewplus.databinding.HelpItemBindingImpl;
import com.dallatia.camviewplus.databinding.HelpviewListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ImportDeviceListItemBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalConfigBindingImpl;
import com.dallatia.camviewplus.databinding.ItemLocalType2BindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBindingImpl;
import com.dallatia.camviewplus.databinding.ItemPtzPresetBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlarmBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutAlbumfileitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelpolicyitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutChannelselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutEdittexttype2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacegroupselectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacelistitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacesearchresultitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacethumbnailsitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel0BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutLevel2BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutNotificationsettingBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutPagerThumbnailsBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSelectionitemBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSplitBindingImpl;
import com.dallatia.camviewplus.databinding.LayoutSwitchtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LayoutTextviewtype1BindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelGroupItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.LiveEditGroupBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragBindingImpl;
import com.dallatia.camviewplus.databinding.LiveFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.LiveGroupChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.LivePtzToolBindingImpl;
import com.dallatia.camviewplus.databinding.LiveToolLandNavBindingImpl;
import com.dallatia.camviewplus.databinding.LivevideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.LocalFragBindingImpl;
import com.dallatia.camviewplus.databinding.LogItemBindingImpl;
import com.dallatia.camviewplus.databinding.MenuItemBindingImpl;
import com.dallatia.camviewplus.databinding.NotificationFragBindingImpl;
import com.dallatia.camviewplus.databinding.OnlineItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RecordTypeItemBindingImpl;
import com.dallatia.camviewplus.databinding.RecordtypeLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingVideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemotesettingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSaveswitchBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ServerListFragBindingImpl;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBindingImpl;
import com.dallatia.camviewplus.databinding.StreamTypeBindingImpl;
import com.dallatia.camviewplus.databinding.TalkViewBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailItemBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutCastBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBindingImpl;
import com.dallatia.camviewplus.databinding.VideoviewItemBindingImpl;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.faceintelligence.ListBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmoutsettingBindingImpl;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FacealarmsettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own and every table read here is static, so any number of
 * instances share one mapping. Adding a layout touches four places that must agree: a LAYOUT_
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the block method picked by that
 * constant's value, and a tag key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * has to mean "layout unknown to this mapper". The constants run in the ascending order of the
   * layout resource names, with an underscore sorting before letters, and have no gaps, because
   * getDataBinder picks the switch method from the number alone.
   */
  private static final int LAYOUT_ABOUTFRAG = 1;

  private static final int LAYOUT_ABOUTITEM = 2;

  private static final int LAYOUT_ACTIVITYADDEXTFACEINFOS = 3;

  private static final int LAYOUT_ACTIVITYAIADDFACES = 4;

  private static final int LAYOUT_ACTIVITYALBUMFILE = 5;

  private static final int LAYOUT_ACTIVITYCARDMODIFYPSW = 6;

  private static final int LAYOUT_ACTIVITYCHANNELPOLICY = 7;

  private static final int LAYOUT_ACTIVITYCHANNELSELECTION = 8;

  /**
   * Not to be confused with LAYOUT_FRAGMENTFACEALARMOUTSETTING (57): this activity_ layout builds
   * ActivityFacealarmoutsettingBindingImpl, the fragment_ one builds
   * FacealarmoutsettingBindingImpl, and each has its own tag string.
   */
  private static final int LAYOUT_ACTIVITYFACEALARMOUTSETTING = 9;

  /**
   * Unlike its neighbours, this layout is bound by FacealarmsettingBindingImpl from the
   * faceintelligence.editgroupinfo package, so the binding class name cannot be derived from the
   * constant or layout name when tracing a layout to its code.
   */
  private static final int LAYOUT_ACTIVITYFACEALARMSETTING = 10;

  private static final int LAYOUT_ACTIVITYFACECAMERA = 11;

  private static final int LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT = 12;

  private static final int LAYOUT_ACTIVITYFACEGROUPS = 13;

  private static final int LAYOUT_ACTIVITYFACEGROUPSELECTION = 14;

  private static final int LAYOUT_ACTIVITYFACELIST = 15;

  private static final int LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME = 16;

  /**
   * This constant and the _land one below are separate layouts with separate resource ids, tags
   * and binding classes; neither is a variant resolved at run time by this mapper.
   */
  private static final int LAYOUT_ACTIVITYFACETHUMBNAILSPLAY = 17;

  private static final int LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND = 18;

  private static final int LAYOUT_ACTIVITYHELP = 19;

  private static final int LAYOUT_ACTIVITYIMPORTDEVICE = 20;

  private static final int LAYOUT_ACTIVITYLOGMANAGER = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 22;

  private static final int LAYOUT_ACTIVITYONLINEDEVICE = 23;

  private static final int LAYOUT_ACTIVITYPAIR = 24;

  private static final int LAYOUT_ACTIVITYPLAYBACKSETTING = 25;

  private static final int LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED = 26;

  private static final int LAYOUT_ACTIVITYPUSHSUBSCRIPTION = 27;

  /**
   * activity_record_play (28) and activity_record_play_land (29) follow the same pattern as 17 and
   * 18: two numbers, two tags, two binding classes, both handled by the first block method.
   */
  private static final int LAYOUT_ACTIVITYRECORDPLAY = 28;

  private static final int LAYOUT_ACTIVITYRECORDPLAYLAND = 29;

  private static final int LAYOUT_ACTIVITYREMOTESETTING = 30;

  private static final int LAYOUT_ACTIVITYREMOTESETTINGAREASET = 31;

  private static final int LAYOUT_ACTIVITYSEARCHBYNAME = 32;

  private static final int LAYOUT_ACTIVITYSEARCHSNAPEDFACES = 33;

  private static final int LAYOUT_ACTIVITYSELECTION = 34;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 35;

  private static final int LAYOUT_ACTIVITYSHOWDEVICEQR = 36;

  private static final int LAYOUT_ACTIVITYSHOWQR = 37;

  private static final int LAYOUT_ACTIVITYSHOWGETSNAPEDFACES = 38;

  private static final int LAYOUT_ACTIVITYSMARTHOMECONTENT = 39;

  private static final int LAYOUT_ACTIVITYSMARTHOMEEMAIL = 40;

  private static final int LAYOUT_ACTIVITYSMARTHOMEOPTION = 41;

  private static final int LAYOUT_ACTIVITYSNAPEDFACESDETAILS = 42;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 43;

  private static final int LAYOUT_ACTIVITYTHUMBNAIL = 44;

  /**
   * base_header_title_bar starts the run of layouts without the activity_ prefix; the numbering
   * simply continues from 44 in name order.
   */
  private static final int LAYOUT_BASEHEADERTITLEBAR = 45;

  private static final int LAYOUT_DEVCHANNELLAYOUT = 46;

  private static final int LAYOUT_DEVICEADDACT = 47;

  private static final int LAYOUT_DEVICELISTITEM = 48;

  private static final int LAYOUT_DEVICEMODIFYPSW = 49;

  /**
   * Last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Inserting a new
   * layout earlier in the name order would push file_frag to 51, and its case would then have to
   * move to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FILEFRAG = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1, not in the first method.
   */
  private static final int LAYOUT_FILEGRIDITEM = 51;

  private static final int LAYOUT_FILELISTITEM = 52;

  private static final int LAYOUT_FISHEYEVIEW = 53;

  private static final int LAYOUT_FLINGDEVICEITEM = 54;

  private static final int LAYOUT_FLINGDEVICEVIEW = 55;

  /**
   * fragment_base is bound by FragmentBaseBindingImpl from the databinding package, unlike the
   * four fragment_ layouts numbered right after it.
   */
  private static final int LAYOUT_FRAGMENTBASE = 56;

  /**
   * Numbers 57 to 60 resolve to classes in the faceintelligence packages
   * (FacealarmoutsettingBindingImpl, FaceGroupModifyBindingImpl, FaceInfoModifyBindingImpl,
   * ListBindingImpl), whose names drop the fragment_ prefix of their layouts.
   */
  private static final int LAYOUT_FRAGMENTFACEALARMOUTSETTING = 57;

  private static final int LAYOUT_FRAGMENTFACEGROUPMODIFY = 58;

  private static final int LAYOUT_FRAGMENTFACEINFOMODIFY = 59;

  /**
   * fragment_list is bound by ListBindingImpl; no FragmentListBindingImpl appears among the
   * imports.
   */
  private static final int LAYOUT_FRAGMENTLIST = 60;

  private static final int LAYOUT_GROUPCHANNELITEM = 61;

  private static final int LAYOUT_GROUPDEVICEITEM = 62;

  /**
   * groupchannel_toolbar_layout sorts after group_device_item because the underscore in "group_"
   * orders before the letter c, which is why it gets 63 rather than 61.
   */
  private static final int LAYOUT_GROUPCHANNELTOOLBARLAYOUT = 63;

  private static final int LAYOUT_HELPFRAG = 64;

  private static final int LAYOUT_HELPITEM = 65;

  private static final int LAYOUT_HELPVIEWLISTITEM = 66;

  private static final int LAYOUT_IMPORTDEVICELISTITEM = 67;

  private static final int LAYOUT_ITEMLOCAL = 68;

  private static final int LAYOUT_ITEMLOCALCONFIG = 69;

  private static final int LAYOUT_ITEMLOCALTYPE2 = 70;

  private static final int LAYOUT_ITEMPTZCURISE = 71;

  private static final int LAYOUT_ITEMPTZPRESET = 72;

  private static final int LAYOUT_LAYOUTALARM = 73;

  private static final int LAYOUT_LAYOUTALBUMFILEITEM = 74;

  private static final int LAYOUT_LAYOUTCHANNELPOLICYITEM = 75;

  private static final int LAYOUT_LAYOUTCHANNELSELECTIONITEM = 76;

  private static final int LAYOUT_LAYOUTEDITTEXTTYPE1 = 77;

  private static final int LAYOUT_LAYOUTEDITTEXTTYPE2 = 78;

  private static final int LAYOUT_LAYOUTFACEDETECTIONVIEW = 79;

  private static final int LAYOUT_LAYOUTFACEGROUPSELECTIONITEM = 80;

  private static final int LAYOUT_LAYOUTFACEINTELLIGENCE = 81;

  private static final int LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR = 82;

  private static final int LAYOUT_LAYOUTFACELISTITEM = 83;

  private static final int LAYOUT_LAYOUTFACEPLAYTOOLLAND = 84;

  private static final int LAYOUT_LAYOUTFACESEARCHRESULTITEM = 85;

  private static final int LAYOUT_LAYOUTFACETHUMBNAILSITEM = 86;

  private static final int LAYOUT_LAYOUTFACEVIDEOVIEWER = 87;

  /**
   * For layout names that already end in a digit, the tag adds another _0, giving
   * "layout/layout_jsonpush_level_0_0" for this one; the level digit belongs to the name and the
   * trailing _0 ends every tag.
   */
  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL0 = 88;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL1 = 89;

  private static final int LAYOUT_LAYOUTJSONPUSHLEVEL2 = 90;

  /**
   * layout_level_0 to layout_level_2 (91 to 93) are distinct from the layout_jsonpush_level_ trio
   * (88 to 90), each with its own resource id, tag and binding class.
   */
  private static final int LAYOUT_LAYOUTLEVEL0 = 91;

  private static final int LAYOUT_LAYOUTLEVEL1 = 92;

  private static final int LAYOUT_LAYOUTLEVEL2 = 93;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSETTING = 94;

  private static final int LAYOUT_LAYOUTPAGERTHUMBNAILS = 95;

  private static final int LAYOUT_LAYOUTSCALABLETIMEBARVIEW = 96;

  private static final int LAYOUT_LAYOUTSELECTIONITEM = 97;

  private static final int LAYOUT_LAYOUTSPLIT = 98;

  private static final int LAYOUT_LAYOUTSWITCHTYPE1 = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 1, so layout_textviewtype1 is the final case
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTTEXTVIEWTYPE1 = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2, which sends it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LIVECHANNELGROUPITEM = 101;

  private static final int LAYOUT_LIVECHANNELITEM = 102;

  private static final int LAYOUT_LIVEDEVICEITEM = 103;

  private static final int LAYOUT_LIVEEDITGROUP = 104;

  /**
   * live_frag (105) and live_frag_land (106) are adjacent numbers in the same block, with separate
   * tags and separate binding classes.
   */
  private static final int LAYOUT_LIVEFRAG = 105;

  private static final int LAYOUT_LIVEFRAGLAND = 106;

  private static final int LAYOUT_LIVEGROUPCHANNELITEM = 107;

  private static final int LAYOUT_LIVEPTZTOOL = 108;

  private static final int LAYOUT_LIVETOOLLANDNAV = 109;

  private static final int LAYOUT_LIVEVIDEOVIEWER = 110;

  private static final int LAYOUT_LOCALFRAG = 111;

  private static final int LAYOUT_LOGITEM = 112;

  private static final int LAYOUT_MENUITEM = 113;

  private static final int LAYOUT_NOTIFICATIONFRAG = 114;

  private static final int LAYOUT_ONLINEITEM = 115;

  private static final int LAYOUT_RECORDPLAYVIDEOVIEWER = 116;

  private static final int LAYOUT_RECORDTYPEITEM = 117;

  private static final int LAYOUT_RECORDTYPELAYOUT = 118;

  private static final int LAYOUT_REMOTEDEVCHANNELLAYOUT = 119;

  private static final int LAYOUT_REMOTESETTINGLAYOUT = 120;

  private static final int LAYOUT_REMOTESETTINGVIDEOVIEWER = 121;

  private static final int LAYOUT_REMOTEPLAYBACKCHANNELITEM = 122;

  private static final int LAYOUT_REMOTEPLAYBACKDEVICEITEM = 123;

  private static final int LAYOUT_REMOTEPLAYBACKFRAG = 124;

  private static final int LAYOUT_REMOTEPLAYBACKFRAGLAND = 125;

  /**
   * remoteplaybackvideoviewer has no underscore after remoteplayback, unlike the channel and
   * device item layouts just above; its tag copies that name exactly.
   */
  private static final int LAYOUT_REMOTEPLAYBACKVIDEOVIEWER = 126;

  private static final int LAYOUT_REMOTESETTINGDEVICEITEM = 127;

  private static final int LAYOUT_RVITEMCHECK = 128;

  private static final int LAYOUT_RVITEMSAVESWITCH = 129;

  private static final int LAYOUT_RVITEMSELECTION = 130;

  private static final int LAYOUT_SERVERLISTFRAG = 131;

  private static final int LAYOUT_SNAPSHOTDISPLAY = 132;

  private static final int LAYOUT_STREAMTYPE = 133;

  private static final int LAYOUT_TALKVIEW = 134;

  private static final int LAYOUT_THUMBNAILITEM = 135;

  private static final int LAYOUT_THUMBNAILLAYOUT = 136;

  /**
   * Three toolbar layouts, 137 to 139, each with its own binding class; a view inflated from
   * toolbar_layout_cast must carry the cast tag and is rejected if it carries the plain
   * toolbar_layout tag.
   */
  private static final int LAYOUT_TOOLBARLAYOUT = 137;

  private static final int LAYOUT_TOOLBARLAYOUTCAST = 138;

  private static final int LAYOUT_TOOLBARLAYOUTPLAYBACK = 139;

  private static final int LAYOUT_VIDEOVIEWITEM = 140;

  /**
   * Highest local number; (141 - 1) / 50 = 2 keeps it in the third method. A number of 151 or more
   * would compute block 3, which getDataBinder's switch has no case for, so that layout would get
   * null.
   */
  private static final int LAYOUT_VIEWFACEINTELLIGENCE = 141;

  /**
   * Maps each R.layout resource id to its local number. The initial capacity of 141 equals the
   * number of put calls below, so filling it needs no growth; it is written once during class
   * initialisation and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(141);

  static {
    // Keys are resource ids from R.layout and values are the LAYOUT_ constants; both getDataBinder
    // overloads treat a layout missing here as not belonging to this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_frag, LAYOUT_ABOUTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_item, LAYOUT_ABOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addextfaceinfos, LAYOUT_ACTIVITYADDEXTFACEINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aiaddfaces, LAYOUT_ACTIVITYAIADDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_albumfile, LAYOUT_ACTIVITYALBUMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_modify_psw, LAYOUT_ACTIVITYCARDMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channelpolicy, LAYOUT_ACTIVITYCHANNELPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channelselection, LAYOUT_ACTIVITYCHANNELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facealarmoutsetting, LAYOUT_ACTIVITYFACEALARMOUTSETTING);
    // The key is the activity_ resource id, but the case reached through value 10 constructs
    // FacealarmsettingBindingImpl, so this entry is where that cross-package binding is tied to
    // its layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facealarmsetting, LAYOUT_ACTIVITYFACEALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facecamera, LAYOUT_ACTIVITYFACECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facegroupmodify_content, LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facegroups, LAYOUT_ACTIVITYFACEGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facegroupselection, LAYOUT_ACTIVITYFACEGROUPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facelist, LAYOUT_ACTIVITYFACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faceshowthumbnailsbyname, LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facethumbnailsplay, LAYOUT_ACTIVITYFACETHUMBNAILSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facethumbnailsplay_land, LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_device, LAYOUT_ACTIVITYIMPORTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_manager, LAYOUT_ACTIVITYLOGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notificationsetting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_device, LAYOUT_ACTIVITYONLINEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pair, LAYOUT_ACTIVITYPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playback_setting, LAYOUT_ACTIVITYPLAYBACKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policyconfigsselected, LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pushsubscription, LAYOUT_ACTIVITYPUSHSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_play, LAYOUT_ACTIVITYRECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_play_land, LAYOUT_ACTIVITYRECORDPLAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_setting, LAYOUT_ACTIVITYREMOTESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_setting_area_set, LAYOUT_ACTIVITYREMOTESETTINGAREASET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchbyname, LAYOUT_ACTIVITYSEARCHBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchsnapedfaces, LAYOUT_ACTIVITYSEARCHSNAPEDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection, LAYOUT_ACTIVITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_device_qr, LAYOUT_ACTIVITYSHOWDEVICEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_qr, LAYOUT_ACTIVITYSHOWQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showgetsnapedfaces, LAYOUT_ACTIVITYSHOWGETSNAPEDFACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smarthome_content, LAYOUT_ACTIVITYSMARTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smarthome_email, LAYOUT_ACTIVITYSMARTHOMEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smarthome_option, LAYOUT_ACTIVITYSMARTHOMEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snapedfacesdetails, LAYOUT_ACTIVITYSNAPEDFACESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thumbnail, LAYOUT_ACTIVITYTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_title_bar, LAYOUT_BASEHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dev_channel_layout, LAYOUT_DEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_act, LAYOUT_DEVICEADDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_modify_psw, LAYOUT_DEVICEMODIFYPSW);
    // Entry order has no effect on lookups, because SparseIntArray keeps its keys sorted by
    // resource id; only the value decides which switch method handles the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_frag, LAYOUT_FILEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_grid_item, LAYOUT_FILEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_list_item, LAYOUT_FILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fish_eye_view, LAYOUT_FISHEYEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fling_device_item, LAYOUT_FLINGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fling_device_view, LAYOUT_FLINGDEVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    // These four fragment_ entries all map into the second block (57 to 60), and they are the ones
    // whose cases construct classes from the faceintelligence packages.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facealarmoutsetting, LAYOUT_FRAGMENTFACEALARMOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facegroupmodify, LAYOUT_FRAGMENTFACEGROUPMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faceinfomodify, LAYOUT_FRAGMENTFACEINFOMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_channel_item, LAYOUT_GROUPCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_device_item, LAYOUT_GROUPDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupchannel_toolbar_layout, LAYOUT_GROUPCHANNELTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_frag, LAYOUT_HELPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item, LAYOUT_HELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.helpview_list_item, LAYOUT_HELPVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.import_device_list_item, LAYOUT_IMPORTDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local, LAYOUT_ITEMLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_config, LAYOUT_ITEMLOCALCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_type2, LAYOUT_ITEMLOCALTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ptz_curise, LAYOUT_ITEMPTZCURISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ptz_preset, LAYOUT_ITEMPTZPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alarm, LAYOUT_LAYOUTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_albumfileitem, LAYOUT_LAYOUTALBUMFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channelpolicyitem, LAYOUT_LAYOUTCHANNELPOLICYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channelselectionitem, LAYOUT_LAYOUTCHANNELSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edittexttype1, LAYOUT_LAYOUTEDITTEXTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edittexttype2, LAYOUT_LAYOUTEDITTEXTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facedetectionview, LAYOUT_LAYOUTFACEDETECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facegroupselectionitem, LAYOUT_LAYOUTFACEGROUPSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faceintelligence, LAYOUT_LAYOUTFACEINTELLIGENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faceintelligence_toolbar, LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facelistitem, LAYOUT_LAYOUTFACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faceplay_tool_land, LAYOUT_LAYOUTFACEPLAYTOOLLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facesearchresultitem, LAYOUT_LAYOUTFACESEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facethumbnailsitem, LAYOUT_LAYOUTFACETHUMBNAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facevideoviewer, LAYOUT_LAYOUTFACEVIDEOVIEWER);
    // The R.layout field is layout_jsonpush_level_0, while the tag later compared for value 88 is
    // that name plus _0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jsonpush_level_0, LAYOUT_LAYOUTJSONPUSHLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jsonpush_level_1, LAYOUT_LAYOUTJSONPUSHLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jsonpush_level_2, LAYOUT_LAYOUTJSONPUSHLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_0, LAYOUT_LAYOUTLEVEL0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_1, LAYOUT_LAYOUTLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_2, LAYOUT_LAYOUTLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notificationsetting, LAYOUT_LAYOUTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pager_thumbnails, LAYOUT_LAYOUTPAGERTHUMBNAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scalabletimebarview, LAYOUT_LAYOUTSCALABLETIMEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selectionitem, LAYOUT_LAYOUTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_split, LAYOUT_LAYOUTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switchtype1, LAYOUT_LAYOUTSWITCHTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textviewtype1, LAYOUT_LAYOUTTEXTVIEWTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_group_item, LAYOUT_LIVECHANNELGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_item, LAYOUT_LIVECHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_device_item, LAYOUT_LIVEDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_edit_group, LAYOUT_LIVEEDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_frag, LAYOUT_LIVEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_frag_land, LAYOUT_LIVEFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_group_channel_item, LAYOUT_LIVEGROUPCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_ptz_tool, LAYOUT_LIVEPTZTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tool_land_nav, LAYOUT_LIVETOOLLANDNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livevideoviewer, LAYOUT_LIVEVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_frag, LAYOUT_LOCALFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_item, LAYOUT_LOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_frag, LAYOUT_NOTIFICATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_item, LAYOUT_ONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_play_videoviewer, LAYOUT_RECORDPLAYVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_type_item, LAYOUT_RECORDTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recordtype_layout, LAYOUT_RECORDTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_dev_channel_layout, LAYOUT_REMOTEDEVCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_setting_layout, LAYOUT_REMOTESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_setting_videoviewer, LAYOUT_REMOTESETTINGVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_channel_item, LAYOUT_REMOTEPLAYBACKCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_device_item, LAYOUT_REMOTEPLAYBACKDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_frag, LAYOUT_REMOTEPLAYBACKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplayback_frag_land, LAYOUT_REMOTEPLAYBACKFRAGLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remoteplaybackvideoviewer, LAYOUT_REMOTEPLAYBACKVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remotesetting_device_item, LAYOUT_REMOTESETTINGDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_check, LAYOUT_RVITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_saveswitch, LAYOUT_RVITEMSAVESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_selection, LAYOUT_RVITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_list_frag, LAYOUT_SERVERLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapshotdisplay, LAYOUT_SNAPSHOTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stream_type, LAYOUT_STREAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talk_view, LAYOUT_TALKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thumbnail_item, LAYOUT_THUMBNAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thumbnail_layout, LAYOUT_THUMBNAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_cast, LAYOUT_TOOLBARLAYOUTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_playback, LAYOUT_TOOLBARLAYOUTPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videoview_item, LAYOUT_VIDEOVIEWITEM);
    // Last of the 141 entries. Removing any line here without removing its case and tag key would
    // leave getLayoutId still resolving the tag while getDataBinder returns null for the resource
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_faceintelligence, LAYOUT_VIEWFACEINTELLIGENCE);
  }

  /**
   * Resolves a single root view into its binding in a fixed order: translate the resource id,
   * require a tag, pick a block, then let the block method confirm the tag and construct the
   * class. Example: R.layout.live_frag gives 105, (105 - 1) / 50 = 2, internalGetViewDataBinding2
   * matches "layout/live_frag_0" and returns a new LiveFragBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id with no entry yields 0, which the next check treats as "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check, so a view inflated from some other layout gets null,
    // tagged or not, and never an exception from this method.
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties a view to one layout file; it is read once and passed
      // down, so the block method compares the same object that was checked for null.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected with a RuntimeException here, before
      // any block method runs, rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are split into blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 serves local numbers 1 to 50; for example 25 gives (25 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 serves 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2 serves 101 upward; integer division of 140 by 50 is 2, so even the highest
        // number, 141, stays here.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids and for any block number without a case; a null result
    // tells the caller this mapper has no binding for the request.
    return null;
  }

  /**
   * Variant for a binding whose layout has several root views. It returns null for a null or empty
   * array before touching the lookup table, and otherwise reads only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further root views are not checked.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root view lacks a tag raises a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes control falls through and the method
      // returns null for every layout id in this mapper.
      switch(localizedLayoutId) {
      }
    }
    // Also the result for resource ids that were not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, each with its own case. Each case follows the same rule: the
   * tag must equal "layout/" + layout name + "_0" exactly, otherwise an IllegalArgumentException
   * names the layout and echoes the received tag. equals is called on the string literal, so a tag
   * that is not a String simply fails to match and ends in that exception, not in a
   * ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder routes only numbers 1 to 50 here, and each of them has a case below, so the
    // fall-through return is not reached along that path.
    switch(localizedLayoutId) {
      case  LAYOUT_ABOUTFRAG: {
        // The same literal appears as a key in InnerLayoutIdLookup; if a layout is renamed, both
        // strings must change together or getLayoutId and this check will disagree.
        if ("layout/about_frag_0".equals(tag)) {
          return new AboutFragBindingImpl(bindingComponent, view);
        }
        // Thrown instead of returning null, so a wrongly tagged view fails at bind time. The
        // message concatenation calls toString on the tag, which is non-null here because
        // getDataBinder checked it first.
        throw new IllegalArgumentException("The tag for about_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ABOUTITEM: {
        if ("layout/about_item_0".equals(tag)) {
          return new AboutItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for about_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEXTFACEINFOS: {
        if ("layout/activity_addextfaceinfos_0".equals(tag)) {
          return new ActivityAddextfaceinfosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_addextfaceinfos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIADDFACES: {
        if ("layout/activity_aiaddfaces_0".equals(tag)) {
          return new ActivityAiaddfacesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_aiaddfaces is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALBUMFILE: {
        if ("layout/activity_albumfile_0".equals(tag)) {
          return new ActivityAlbumfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_albumfile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDMODIFYPSW: {
        if ("layout/activity_card_modify_psw_0".equals(tag)) {
          return new ActivityCardModifyPswBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_modify_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELPOLICY: {
        if ("layout/activity_channelpolicy_0".equals(tag)) {
          return new ActivityChannelpolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_channelpolicy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELSELECTION: {
        if ("layout/activity_channelselection_0".equals(tag)) {
          return new ActivityChannelselectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_channelselection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEALARMOUTSETTING: {
        if ("layout/activity_facealarmoutsetting_0".equals(tag)) {
          return new ActivityFacealarmoutsettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facealarmoutsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEALARMSETTING: {
        // The tag keeps the activity_ prefix, but the class built is FacealarmsettingBindingImpl
        // from faceintelligence.editgroupinfo; matching goes by tag, never by class name.
        if ("layout/activity_facealarmsetting_0".equals(tag)) {
          return new FacealarmsettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facealarmsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACECAMERA: {
        if ("layout/activity_facecamera_0".equals(tag)) {
          return new ActivityFacecameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facecamera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEGROUPMODIFYCONTENT: {
        if ("layout/activity_facegroupmodify_content_0".equals(tag)) {
          return new ActivityFacegroupmodifyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroupmodify_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEGROUPS: {
        if ("layout/activity_facegroups_0".equals(tag)) {
          return new ActivityFacegroupsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroups is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEGROUPSELECTION: {
        if ("layout/activity_facegroupselection_0".equals(tag)) {
          return new ActivityFacegroupselectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facegroupselection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELIST: {
        if ("layout/activity_facelist_0".equals(tag)) {
          return new ActivityFacelistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACESHOWTHUMBNAILSBYNAME: {
        if ("layout/activity_faceshowthumbnailsbyname_0".equals(tag)) {
          return new ActivityFaceshowthumbnailsbynameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_faceshowthumbnailsbyname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACETHUMBNAILSPLAY: {
        if ("layout/activity_facethumbnailsplay_0".equals(tag)) {
          return new ActivityFacethumbnailsplayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facethumbnailsplay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACETHUMBNAILSPLAYLAND: {
        // The _land layout has its own tag, so a view tagged
        // "layout/activity_facethumbnailsplay_0" reaches case 17, not this one, and cannot be
        // bound as the _land layout.
        if ("layout/activity_facethumbnailsplay_land_0".equals(tag)) {
          return new ActivityFacethumbnailsplayLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_facethumbnailsplay_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTDEVICE: {
        if ("layout/activity_import_device_0".equals(tag)) {
          return new ActivityImportDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGMANAGER: {
        if ("layout/activity_log_manager_0".equals(tag)) {
          return new ActivityLogManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notificationsetting_0".equals(tag)) {
          return new ActivityNotificationsettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notificationsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEDEVICE: {
        if ("layout/activity_online_device_0".equals(tag)) {
          return new ActivityOnlineDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAIR: {
        if ("layout/activity_pair_0".equals(tag)) {
          return new ActivityPairBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYBACKSETTING: {
        if ("layout/activity_playback_setting_0".equals(tag)) {
          return new ActivityPlaybackSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_playback_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYCONFIGSSELECTED: {
        if ("layout/activity_policyconfigsselected_0".equals(tag)) {
          return new ActivityPolicyconfigsselectedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_policyconfigsselected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSUBSCRIPTION: {
        if ("layout/activity_pushsubscription_0".equals(tag)) {
          return new ActivityPushsubscriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pushsubscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDPLAY: {
        if ("layout/activity_record_play_0".equals(tag)) {
          return new ActivityRecordPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDPLAYLAND: {
        // Exact string matching means a view tagged for activity_record_play would be rejected
        // here with the exception below, even though the two layouts share most of their name.
        if ("layout/activity_record_play_land_0".equals(tag)) {
          return new ActivityRecordPlayLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_play_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTING: {
        if ("layout/activity_remote_setting_0".equals(tag)) {
          return new ActivityRemoteSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTESETTINGAREASET: {
        if ("layout/activity_remote_setting_area_set_0".equals(tag)) {
          return new ActivityRemoteSettingAreaSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_setting_area_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHBYNAME: {
        if ("layout/activity_searchbyname_0".equals(tag)) {
          return new ActivitySearchbynameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchbyname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHSNAPEDFACES: {
        if ("layout/activity_searchsnapedfaces_0".equals(tag)) {
          return new ActivitySearchsnapedfacesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchsnapedfaces is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTION: {
        if ("layout/activity_selection_0".equals(tag)) {
          return new ActivitySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWDEVICEQR: {
        if ("layout/activity_show_device_qr_0".equals(tag)) {
          return new ActivityShowDeviceQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_device_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWQR: {
        if ("layout/activity_show_qr_0".equals(tag)) {
          return new ActivityShowQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWGETSNAPEDFACES: {
        if ("layout/activity_showgetsnapedfaces_0".equals(tag)) {
          return new ActivityShowgetsnapedfacesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_showgetsnapedfaces is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTHOMECONTENT: {
        if ("layout/activity_smarthome_content_0".equals(tag)) {
          return new ActivitySmarthomeContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTHOMEEMAIL: {
        if ("layout/activity_smarthome_email_0".equals(tag)) {
          return new ActivitySmarthomeEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTHOMEOPTION: {
        if ("layout/activity_smarthome_option_0".equals(tag)) {
          return new ActivitySmarthomeOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_smarthome_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSNAPEDFACESDETAILS: {
        if ("layout/activity_snapedfacesdetails_0".equals(tag)) {
          return new ActivitySnapedfacesdetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_snapedfacesdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHUMBNAIL: {
        if ("layout/activity_thumbnail_0".equals(tag)) {
          return new ActivityThumbnailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEHEADERTITLEBAR: {
        if ("layout/base_header_title_bar_0".equals(tag)) {
          return new BaseHeaderTitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_header_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVCHANNELLAYOUT: {
        if ("layout/dev_channel_layout_0".equals(tag)) {
          return new DevChannelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dev_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEADDACT: {
        if ("layout/device_add_act_0".equals(tag)) {
          return new DeviceAddActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_add_act is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICELISTITEM: {
        if ("layout/device_list_item_0".equals(tag)) {
          return new DeviceListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEMODIFYPSW: {
        if ("layout/device_modify_psw_0".equals(tag)) {
          return new DeviceModifyPswBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_modify_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEFRAG: {
        // file_frag is the last case of this method; file_grid_item, the next number, is handled
        // by internalGetViewDataBinding1.
        if ("layout/file_frag_0".equals(tag)) {
          return new FileFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_frag is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method, for example if a constant between 1
    // and 50 were added without a matching case.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same tag-then-construct rule as the first method.
   * Four of its cases build classes from the faceintelligence packages whose names do not mirror
   * their layouts, so the case label, tag literal and constructor have to be read together.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FILEGRIDITEM: {
        if ("layout/file_grid_item_0".equals(tag)) {
          return new FileGridItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILELISTITEM: {
        if ("layout/file_list_item_0".equals(tag)) {
          return new FileListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FISHEYEVIEW: {
        if ("layout/fish_eye_view_0".equals(tag)) {
          return new FishEyeViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fish_eye_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FLINGDEVICEITEM: {
        if ("layout/fling_device_item_0".equals(tag)) {
          return new FlingDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fling_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLINGDEVICEVIEW: {
        if ("layout/fling_device_view_0".equals(tag)) {
          return new FlingDeviceViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fling_device_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEALARMOUTSETTING: {
        // fragment_facealarmoutsetting builds FacealarmoutsettingBindingImpl, not
        // ActivityFacealarmoutsettingBindingImpl; the latter belongs to number 9 and the activity_
        // tag.
        if ("layout/fragment_facealarmoutsetting_0".equals(tag)) {
          return new FacealarmoutsettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facealarmoutsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEGROUPMODIFY: {
        // FaceGroupModifyBindingImpl serves fragment_facegroupmodify only;
        // activity_facegroupmodify_content (12) has its own
        // ActivityFacegroupmodifyContentBindingImpl in the first method.
        if ("layout/fragment_facegroupmodify_0".equals(tag)) {
          return new FaceGroupModifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facegroupmodify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEINFOMODIFY: {
        if ("layout/fragment_faceinfomodify_0".equals(tag)) {
          return new FaceInfoModifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faceinfomodify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        // ListBindingImpl, imported from the faceintelligence package, is the binding for
        // fragment_list.
        if ("layout/fragment_list_0".equals(tag)) {
          return new ListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHANNELITEM: {
        if ("layout/group_channel_item_0".equals(tag)) {
          return new GroupChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPDEVICEITEM: {
        if ("layout/group_device_item_0".equals(tag)) {
          return new GroupDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHANNELTOOLBARLAYOUT: {
        if ("layout/groupchannel_toolbar_layout_0".equals(tag)) {
          return new GroupchannelToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for groupchannel_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPFRAG: {
        if ("layout/help_frag_0".equals(tag)) {
          return new HelpFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for help_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPITEM: {
        if ("layout/help_item_0".equals(tag)) {
          return new HelpItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPVIEWLISTITEM: {
        if ("layout/helpview_list_item_0".equals(tag)) {
          return new HelpviewListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for helpview_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMPORTDEVICELISTITEM: {
        if ("layout/import_device_list_item_0".equals(tag)) {
          return new ImportDeviceListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for import_device_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCAL: {
        if ("layout/item_local_0".equals(tag)) {
          return new ItemLocalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_local is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALCONFIG: {
        if ("layout/item_local_config_0".equals(tag)) {
          return new ItemLocalConfigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_local_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALTYPE2: {
        if ("layout/item_local_type2_0".equals(tag)) {
          return new ItemLocalType2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_local_type2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPTZCURISE: {
        if ("layout/item_ptz_curise_0".equals(tag)) {
          return new ItemPtzCuriseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_curise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPTZPRESET: {
        if ("layout/item_ptz_preset_0".equals(tag)) {
          return new ItemPtzPresetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ptz_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALARM: {
        if ("layout/layout_alarm_0".equals(tag)) {
          return new LayoutAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMFILEITEM: {
        if ("layout/layout_albumfileitem_0".equals(tag)) {
          return new LayoutAlbumfileitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_albumfileitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELPOLICYITEM: {
        if ("layout/layout_channelpolicyitem_0".equals(tag)) {
          return new LayoutChannelpolicyitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelpolicyitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELSELECTIONITEM: {
        if ("layout/layout_channelselectionitem_0".equals(tag)) {
          return new LayoutChannelselectionitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_channelselectionitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTEXTTYPE1: {
        if ("layout/layout_edittexttype1_0".equals(tag)) {
          return new LayoutEdittexttype1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTEXTTYPE2: {
        if ("layout/layout_edittexttype2_0".equals(tag)) {
          return new LayoutEdittexttype2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittexttype2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEDETECTIONVIEW: {
        if ("layout/layout_facedetectionview_0".equals(tag)) {
          return new LayoutFacedetectionviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facedetectionview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEGROUPSELECTIONITEM: {
        if ("layout/layout_facegroupselectionitem_0".equals(tag)) {
          return new LayoutFacegroupselectionitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facegroupselectionitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEINTELLIGENCE: {
        if ("layout/layout_faceintelligence_0".equals(tag)) {
          return new LayoutFaceintelligenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEINTELLIGENCETOOLBAR: {
        if ("layout/layout_faceintelligence_toolbar_0".equals(tag)) {
          return new LayoutFaceintelligenceToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceintelligence_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACELISTITEM: {
        if ("layout/layout_facelistitem_0".equals(tag)) {
          return new LayoutFacelistitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facelistitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEPLAYTOOLLAND: {
        if ("layout/layout_faceplay_tool_land_0".equals(tag)) {
          return new LayoutFaceplayToolLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_faceplay_tool_land is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACESEARCHRESULTITEM: {
        if ("layout/layout_facesearchresultitem_0".equals(tag)) {
          return new LayoutFacesearchresultitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facesearchresultitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACETHUMBNAILSITEM: {
        if ("layout/layout_facethumbnailsitem_0".equals(tag)) {
          return new LayoutFacethumbnailsitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facethumbnailsitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEVIDEOVIEWER: {
        if ("layout/layout_facevideoviewer_0".equals(tag)) {
          return new LayoutFacevideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_facevideoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJSONPUSHLEVEL0: {
        // The literal ends in _0_0: the level digit from the layout name followed by the suffix
        // every tag carries. Dropping one _0 would make this check fail and throw below.
        if ("layout/layout_jsonpush_level_0_0".equals(tag)) {
          return new LayoutJsonpushLevel0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJSONPUSHLEVEL1: {
        if ("layout/layout_jsonpush_level_1_0".equals(tag)) {
          return new LayoutJsonpushLevel1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJSONPUSHLEVEL2: {
        if ("layout/layout_jsonpush_level_2_0".equals(tag)) {
          return new LayoutJsonpushLevel2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsonpush_level_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVEL0: {
        // layout_level_0 here and layout_jsonpush_level_0 above both end in _0_0 in their tags;
        // only the part before the level digit tells them apart.
        if ("layout/layout_level_0_0".equals(tag)) {
          return new LayoutLevel0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVEL1: {
        if ("layout/layout_level_1_0".equals(tag)) {
          return new LayoutLevel1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVEL2: {
        if ("layout/layout_level_2_0".equals(tag)) {
          return new LayoutLevel2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONSETTING: {
        if ("layout/layout_notificationsetting_0".equals(tag)) {
          return new LayoutNotificationsettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_notificationsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGERTHUMBNAILS: {
        if ("layout/layout_pager_thumbnails_0".equals(tag)) {
          return new LayoutPagerThumbnailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pager_thumbnails is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCALABLETIMEBARVIEW: {
        if ("layout/layout_scalabletimebarview_0".equals(tag)) {
          return new LayoutScalabletimebarviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_scalabletimebarview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTIONITEM: {
        if ("layout/layout_selectionitem_0".equals(tag)) {
          return new LayoutSelectionitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_selectionitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPLIT: {
        if ("layout/layout_split_0".equals(tag)) {
          return new LayoutSplitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_split is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWITCHTYPE1: {
        if ("layout/layout_switchtype1_0".equals(tag)) {
          return new LayoutSwitchtype1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_switchtype1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTVIEWTYPE1: {
        // Number 100 is the final case of this method; number 101 belongs to
        // internalGetViewDataBinding2.
        if ("layout/layout_textviewtype1_0".equals(tag)) {
          return new LayoutTextviewtype1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_textviewtype1 is invalid. Received: " + tag);
      }
    }
    // As in the first method, reached only when a number routed to this block lacks a case.
    return null;
  }

  /**
   * Handles local numbers 101 to 141, the last and shortest block with 41 cases, using the same
   * tag rule as the other two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LIVECHANNELGROUPITEM: {
        if ("layout/live_channel_group_item_0".equals(tag)) {
          return new LiveChannelGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECHANNELITEM: {
        if ("layout/live_channel_item_0".equals(tag)) {
          return new LiveChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDEVICEITEM: {
        if ("layout/live_device_item_0".equals(tag)) {
          return new LiveDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEEDITGROUP: {
        if ("layout/live_edit_group_0".equals(tag)) {
          return new LiveEditGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_edit_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEFRAG: {
        if ("layout/live_frag_0".equals(tag)) {
          return new LiveFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEFRAGLAND: {
        // live_frag_land (106) sits next to live_frag (105) in this block; each case accepts only
        // its own tag.
        if ("layout/live_frag_land_0".equals(tag)) {
          return new LiveFragLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_frag_land is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEGROUPCHANNELITEM: {
        if ("layout/live_group_channel_item_0".equals(tag)) {
          return new LiveGroupChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_group_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPTZTOOL: {
        if ("layout/live_ptz_tool_0".equals(tag)) {
          return new LivePtzToolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_ptz_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETOOLLANDNAV: {
        if ("layout/live_tool_land_nav_0".equals(tag)) {
          return new LiveToolLandNavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_tool_land_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEVIDEOVIEWER: {
        if ("layout/livevideoviewer_0".equals(tag)) {
          return new LivevideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for livevideoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCALFRAG: {
        if ("layout/local_frag_0".equals(tag)) {
          return new LocalFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for local_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGITEM: {
        if ("layout/log_item_0".equals(tag)) {
          return new LogItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAG: {
        if ("layout/notification_frag_0".equals(tag)) {
          return new NotificationFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLINEITEM: {
        if ("layout/online_item_0".equals(tag)) {
          return new OnlineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for online_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDPLAYVIDEOVIEWER: {
        if ("layout/record_play_videoviewer_0".equals(tag)) {
          return new RecordPlayVideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for record_play_videoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDTYPEITEM: {
        if ("layout/record_type_item_0".equals(tag)) {
          return new RecordTypeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for record_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDTYPELAYOUT: {
        // recordtype_layout (118) and record_type_item (117) differ in their underscores; each tag
        // literal copies its own resource name character for character.
        if ("layout/recordtype_layout_0".equals(tag)) {
          return new RecordtypeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recordtype_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEDEVCHANNELLAYOUT: {
        if ("layout/remote_dev_channel_layout_0".equals(tag)) {
          return new RemoteDevChannelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remote_dev_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTESETTINGLAYOUT: {
        if ("layout/remote_setting_layout_0".equals(tag)) {
          return new RemoteSettingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTESETTINGVIDEOVIEWER: {
        if ("layout/remote_setting_videoviewer_0".equals(tag)) {
          return new RemoteSettingVideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remote_setting_videoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKCHANNELITEM: {
        if ("layout/remoteplayback_channel_item_0".equals(tag)) {
          return new RemoteplaybackChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKDEVICEITEM: {
        if ("layout/remoteplayback_device_item_0".equals(tag)) {
          return new RemoteplaybackDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKFRAG: {
        if ("layout/remoteplayback_frag_0".equals(tag)) {
          return new RemoteplaybackFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKFRAGLAND: {
        if ("layout/remoteplayback_frag_land_0".equals(tag)) {
          return new RemoteplaybackFragLandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplayback_frag_land is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEPLAYBACKVIDEOVIEWER: {
        if ("layout/remoteplaybackvideoviewer_0".equals(tag)) {
          return new RemoteplaybackvideoviewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remoteplaybackvideoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTESETTINGDEVICEITEM: {
        // remotesetting_device_item has no underscore between remote and setting, unlike
        // remote_setting_layout and remote_setting_videoviewer above; the tags follow the resource
        // names exactly.
        if ("layout/remotesetting_device_item_0".equals(tag)) {
          return new RemotesettingDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remotesetting_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCHECK: {
        if ("layout/rv_item_check_0".equals(tag)) {
          return new RvItemCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_check is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSAVESWITCH: {
        if ("layout/rv_item_saveswitch_0".equals(tag)) {
          return new RvItemSaveswitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_saveswitch is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSELECTION: {
        if ("layout/rv_item_selection_0".equals(tag)) {
          return new RvItemSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVERLISTFRAG: {
        if ("layout/server_list_frag_0".equals(tag)) {
          return new ServerListFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for server_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SNAPSHOTDISPLAY: {
        if ("layout/snapshotdisplay_0".equals(tag)) {
          return new SnapshotdisplayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snapshotdisplay is invalid. Received: " + tag);
      }
      case  LAYOUT_STREAMTYPE: {
        if ("layout/stream_type_0".equals(tag)) {
          return new StreamTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stream_type is invalid. Received: " + tag);
      }
      case  LAYOUT_TALKVIEW: {
        if ("layout/talk_view_0".equals(tag)) {
          return new TalkViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for talk_view is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILITEM: {
        if ("layout/thumbnail_item_0".equals(tag)) {
          return new ThumbnailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILLAYOUT: {
        if ("layout/thumbnail_layout_0".equals(tag)) {
          return new ThumbnailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTCAST: {
        if ("layout/toolbar_layout_cast_0".equals(tag)) {
          return new ToolbarLayoutCastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTPLAYBACK: {
        if ("layout/toolbar_layout_playback_0".equals(tag)) {
          return new ToolbarLayoutPlaybackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOVIEWITEM: {
        if ("layout/videoview_item_0".equals(tag)) {
          return new VideoviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for videoview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFACEINTELLIGENCE: {
        // Number 141 is the highest; any number above it has no case in this method.
        if ("layout/view_faceintelligence_0".equals(tag)) {
          return new ViewFaceintelligenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_faceintelligence is invalid. Received: " + tag);
      }
    }
    // By the division in getDataBinder, numbers 101 to 150 would be routed here, but only 101 to
    // 141 have cases; any other number ends at this null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag and a tag not in the table
   * both give 0, so callers cannot tell the two apart. Example: "layout/about_frag_0" returns
   * R.layout.about_frag, while "layout/about_frag" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 up front gives a null tag the same answer as any unknown tag, without a map
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that holder class and runs its static block,
    // so the 141-entry map is built on the first call here, not when DataBinderMapperImpl itself
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null; a missing key maps to 0, the same value
    // SparseIntArray uses for absence in the other direction.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. No default is substituted: an
   * id without an entry yields what SparseArray.get returns for a missing key, which is null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here loads the InnerBrLookup holder and runs its static
    // block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  /**
   * Returns a new list on every call, holding a fresh instance of the data binding library's base
   * adapters mapper; this mapper itself is not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name keeps the library's DataBinderMapperImpl apart from this class,
    // which has the same simple name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Holds the names of binding variables keyed by their numeric ids and is loaded lazily on first
   * use. Names are case-sensitive, so "ViewModel" (10) and "viewModel" (14), or "onlinemodel" (19)
   * and "onlineModel" (20), are separate variables with separate ids.
   */
  private static class InnerBrLookup {
    /**
     * 24 is only the initial size; the static block below stores 23 entries, ids 0 to 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is "_all", the library's entry for a change that covers every property at once; named
      // variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "nfSettingVM");
      sKeys.put(2, "item");
      sKeys.put(3, "viewmodel");
      sKeys.put(4, "helpitemmodel");
      sKeys.put(5, "data");
      sKeys.put(6, "pagerViewModel");
      sKeys.put(7, "localmodel");
      sKeys.put(8, "logItemModel");
      sKeys.put(9, "updateUI");
      sKeys.put(10, "ViewModel");
      sKeys.put(11, "view");
      sKeys.put(12, "playbackmodel");
      sKeys.put(13, "aboutmodel");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "selectCount");
      sKeys.put(16, "checked");
      sKeys.put(17, "model");
      sKeys.put(18, "deviceModel");
      sKeys.put(19, "onlinemodel");
      sKeys.put(20, "onlineModel");
      sKeys.put(21, "device");
      // The highest id is 22; convertBrIdToString returns null for 23 and above, and for negative
      // ids.
      sKeys.put(22, "helpmodel");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId, the inverse of the tag checks in the three
   * internalGetViewDataBinding methods. Each key must match, character for character, the literal
   * those methods compare against; otherwise a tag could resolve to a layout id whose binding then
   * rejects that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 141 up to 256 buckets and with its default load factor of 0.75
     * only resizes above 192 entries, so the 141 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(141);

    static {
      // Keys follow the pattern "layout/" + resource name + "_0"; values are the same R.layout ids
      // used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so the two tables agree on each resource id.
      sKeys.put("layout/about_frag_0", R.layout.about_frag);
      sKeys.put("layout/about_item_0", R.layout.about_item);
      sKeys.put("layout/activity_addextfaceinfos_0", R.layout.activity_addextfaceinfos);
      sKeys.put("layout/activity_aiaddfaces_0", R.layout.activity_aiaddfaces);
      sKeys.put("layout/activity_albumfile_0", R.layout.activity_albumfile);
      sKeys.put("layout/activity_card_modify_psw_0", R.layout.activity_card_modify_psw);
      sKeys.put("layout/activity_channelpolicy_0", R.layout.activity_channelpolicy);
      sKeys.put("layout/activity_channelselection_0", R.layout.activity_channelselection);
      sKeys.put("layout/activity_facealarmoutsetting_0", R.layout.activity_facealarmoutsetting);
      sKeys.put("layout/activity_facealarmsetting_0", R.layout.activity_facealarmsetting);
      sKeys.put("layout/activity_facecamera_0", R.layout.activity_facecamera);
      sKeys.put("layout/activity_facegroupmodify_content_0", R.layout.activity_facegroupmodify_content);
      sKeys.put("layout/activity_facegroups_0", R.layout.activity_facegroups);
      sKeys.put("layout/activity_facegroupselection_0", R.layout.activity_facegroupselection);
      sKeys.put("layout/activity_facelist_0", R.layout.activity_facelist);
      sKeys.put("layout/activity_faceshowthumbnailsbyname_0", R.layout.activity_faceshowthumbnailsbyname);
      sKeys.put("layout/activity_facethumbnailsplay_0", R.layout.activity_facethumbnailsplay);
      sKeys.put("layout/activity_facethumbnailsplay_land_0", R.layout.activity_facethumbnailsplay_land);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_import_device_0", R.layout.activity_import_device);
      sKeys.put("layout/activity_log_manager_0", R.layout.activity_log_manager);
      sKeys.put("layout/activity_notificationsetting_0", R.layout.activity_notificationsetting);
      sKeys.put("layout/activity_online_device_0", R.layout.activity_online_device);
      sKeys.put("layout/activity_pair_0", R.layout.activity_pair);
      sKeys.put("layout/activity_playback_setting_0", R.layout.activity_playback_setting);
      sKeys.put("layout/activity_policyconfigsselected_0", R.layout.activity_policyconfigsselected);
      sKeys.put("layout/activity_pushsubscription_0", R.layout.activity_pushsubscription);
      sKeys.put("layout/activity_record_play_0", R.layout.activity_record_play);
      sKeys.put("layout/activity_record_play_land_0", R.layout.activity_record_play_land);
      sKeys.put("layout/activity_remote_setting_0", R.layout.activity_remote_setting);
      sKeys.put("layout/activity_remote_setting_area_set_0", R.layout.activity_remote_setting_area_set);
      sKeys.put("layout/activity_searchbyname_0", R.layout.activity_searchbyname);
      sKeys.put("layout/activity_searchsnapedfaces_0", R.layout.activity_searchsnapedfaces);
      sKeys.put("layout/activity_selection_0", R.layout.activity_selection);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_show_device_qr_0", R.layout.activity_show_device_qr);
      sKeys.put("layout/activity_show_qr_0", R.layout.activity_show_qr);
      sKeys.put("layout/activity_showgetsnapedfaces_0", R.layout.activity_showgetsnapedfaces);
      sKeys.put("layout/activity_smarthome_content_0", R.layout.activity_smarthome_content);
      sKeys.put("layout/activity_smarthome_email_0", R.layout.activity_smarthome_email);
      sKeys.put("layout/activity_smarthome_option_0", R.layout.activity_smarthome_option);
      sKeys.put("layout/activity_snapedfacesdetails_0", R.layout.activity_snapedfacesdetails);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_thumbnail_0", R.layout.activity_thumbnail);
      sKeys.put("layout/base_header_title_bar_0", R.layout.base_header_title_bar);
      sKeys.put("layout/dev_channel_layout_0", R.layout.dev_channel_layout);
      sKeys.put("layout/device_add_act_0", R.layout.device_add_act);
      sKeys.put("layout/device_list_item_0", R.layout.device_list_item);
      sKeys.put("layout/device_modify_psw_0", R.layout.device_modify_psw);
      sKeys.put("layout/file_frag_0", R.layout.file_frag);
      sKeys.put("layout/file_grid_item_0", R.layout.file_grid_item);
      sKeys.put("layout/file_list_item_0", R.layout.file_list_item);
      sKeys.put("layout/fish_eye_view_0", R.layout.fish_eye_view);
      sKeys.put("layout/fling_device_item_0", R.layout.fling_device_item);
      sKeys.put("layout/fling_device_view_0", R.layout.fling_device_view);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_facealarmoutsetting_0", R.layout.fragment_facealarmoutsetting);
      sKeys.put("layout/fragment_facegroupmodify_0", R.layout.fragment_facegroupmodify);
      sKeys.put("layout/fragment_faceinfomodify_0", R.layout.fragment_faceinfomodify);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/group_channel_item_0", R.layout.group_channel_item);
      sKeys.put("layout/group_device_item_0", R.layout.group_device_item);
      sKeys.put("layout/groupchannel_toolbar_layout_0", R.layout.groupchannel_toolbar_layout);
      sKeys.put("layout/help_frag_0", R.layout.help_frag);
      sKeys.put("layout/help_item_0", R.layout.help_item);
      sKeys.put("layout/helpview_list_item_0", R.layout.helpview_list_item);
      sKeys.put("layout/import_device_list_item_0", R.layout.import_device_list_item);
      sKeys.put("layout/item_local_0", R.layout.item_local);
      sKeys.put("layout/item_local_config_0", R.layout.item_local_config);
      sKeys.put("layout/item_local_type2_0", R.layout.item_local_type2);
      sKeys.put("layout/item_ptz_curise_0", R.layout.item_ptz_curise);
      sKeys.put("layout/item_ptz_preset_0", R.layout.item_ptz_preset);
      sKeys.put("layout/layout_alarm_0", R.layout.layout_alarm);
      sKeys.put("layout/layout_albumfileitem_0", R.layout.layout_albumfileitem);
      sKeys.put("layout/layout_channelpolicyitem_0", R.layout.layout_channelpolicyitem);
      sKeys.put("layout/layout_channelselectionitem_0", R.layout.layout_channelselectionitem);
      sKeys.put("layout/layout_edittexttype1_0", R.layout.layout_edittexttype1);
      sKeys.put("layout/layout_edittexttype2_0", R.layout.layout_edittexttype2);
      sKeys.put("layout/layout_facedetectionview_0", R.layout.layout_facedetectionview);
      sKeys.put("layout/layout_facegroupselectionitem_0", R.layout.layout_facegroupselectionitem);
      sKeys.put("layout/layout_faceintelligence_0", R.layout.layout_faceintelligence);
      sKeys.put("layout/layout_faceintelligence_toolbar_0", R.layout.layout_faceintelligence_toolbar);
      sKeys.put("layout/layout_facelistitem_0", R.layout.layout_facelistitem);
      sKeys.put("layout/layout_faceplay_tool_land_0", R.layout.layout_faceplay_tool_land);
      sKeys.put("layout/layout_facesearchresultitem_0", R.layout.layout_facesearchresultitem);
      sKeys.put("layout/layout_facethumbnailsitem_0", R.layout.layout_facethumbnailsitem);
      sKeys.put("layout/layout_facevideoviewer_0", R.layout.layout_facevideoviewer);
      // The resource name itself ends in _0, so the key ends in _0_0 and still maps to
      // R.layout.layout_jsonpush_level_0.
      sKeys.put("layout/layout_jsonpush_level_0_0", R.layout.layout_jsonpush_level_0);
      sKeys.put("layout/layout_jsonpush_level_1_0", R.layout.layout_jsonpush_level_1);
      sKeys.put("layout/layout_jsonpush_level_2_0", R.layout.layout_jsonpush_level_2);
      sKeys.put("layout/layout_level_0_0", R.layout.layout_level_0);
      sKeys.put("layout/layout_level_1_0", R.layout.layout_level_1);
      sKeys.put("layout/layout_level_2_0", R.layout.layout_level_2);
      sKeys.put("layout/layout_notificationsetting_0", R.layout.layout_notificationsetting);
      sKeys.put("layout/layout_pager_thumbnails_0", R.layout.layout_pager_thumbnails);
      sKeys.put("layout/layout_scalabletimebarview_0", R.layout.layout_scalabletimebarview);
      sKeys.put("layout/layout_selectionitem_0", R.layout.layout_selectionitem);
      sKeys.put("layout/layout_split_0", R.layout.layout_split);
      sKeys.put("layout/layout_switchtype1_0", R.layout.layout_switchtype1);
      sKeys.put("layout/layout_textviewtype1_0", R.layout.layout_textviewtype1);
      sKeys.put("layout/live_channel_group_item_0", R.layout.live_channel_group_item);
      sKeys.put("layout/live_channel_item_0", R.layout.live_channel_item);
      sKeys.put("layout/live_device_item_0", R.layout.live_device_item);
      sKeys.put("layout/live_edit_group_0", R.layout.live_edit_group);
      sKeys.put("layout/live_frag_0", R.layout.live_frag);
      sKeys.put("layout/live_frag_land_0", R.layout.live_frag_land);
      sKeys.put("layout/live_group_channel_item_0", R.layout.live_group_channel_item);
      sKeys.put("layout/live_ptz_tool_0", R.layout.live_ptz_tool);
      sKeys.put("layout/live_tool_land_nav_0", R.layout.live_tool_land_nav);
      sKeys.put("layout/livevideoviewer_0", R.layout.livevideoviewer);
      sKeys.put("layout/local_frag_0", R.layout.local_frag);
      sKeys.put("layout/log_item_0", R.layout.log_item);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/notification_frag_0", R.layout.notification_frag);
      sKeys.put("layout/online_item_0", R.layout.online_item);
      sKeys.put("layout/record_play_videoviewer_0", R.layout.record_play_videoviewer);
      sKeys.put("layout/record_type_item_0", R.layout.record_type_item);
      sKeys.put("layout/recordtype_layout_0", R.layout.recordtype_layout);
      sKeys.put("layout/remote_dev_channel_layout_0", R.layout.remote_dev_channel_layout);
      sKeys.put("layout/remote_setting_layout_0", R.layout.remote_setting_layout);
      sKeys.put("layout/remote_setting_videoviewer_0", R.layout.remote_setting_videoviewer);
      sKeys.put("layout/remoteplayback_channel_item_0", R.layout.remoteplayback_channel_item);
      sKeys.put("layout/remoteplayback_device_item_0", R.layout.remoteplayback_device_item);
      sKeys.put("layout/remoteplayback_frag_0", R.layout.remoteplayback_frag);
      sKeys.put("layout/remoteplayback_frag_land_0", R.layout.remoteplayback_frag_land);
      sKeys.put("layout/remoteplaybackvideoviewer_0", R.layout.remoteplaybackvideoviewer);
      sKeys.put("layout/remotesetting_device_item_0", R.layout.remotesetting_device_item);
      sKeys.put("layout/rv_item_check_0", R.layout.rv_item_check);
      sKeys.put("layout/rv_item_saveswitch_0", R.layout.rv_item_saveswitch);
      sKeys.put("layout/rv_item_selection_0", R.layout.rv_item_selection);
      sKeys.put("layout/server_list_frag_0", R.layout.server_list_frag);
      sKeys.put("layout/snapshotdisplay_0", R.layout.snapshotdisplay);
      sKeys.put("layout/stream_type_0", R.layout.stream_type);
      sKeys.put("layout/talk_view_0", R.layout.talk_view);
      sKeys.put("layout/thumbnail_item_0", R.layout.thumbnail_item);
      sKeys.put("layout/thumbnail_layout_0", R.layout.thumbnail_layout);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_cast_0", R.layout.toolbar_layout_cast);
      sKeys.put("layout/toolbar_layout_playback_0", R.layout.toolbar_layout_playback);
      sKeys.put("layout/videoview_item_0", R.layout.videoview_item);
      // Last of the 141 keys; a layout added to the mapper needs an entry here as well as its
      // constant, its resource-id entry and a case in the block method chosen by its number.
      sKeys.put("layout/view_faceintelligence_0", R.layout.view_faceintelligence);
    }
  }
}
