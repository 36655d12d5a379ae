package vv.ppview;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import vv.tool.gsonclass.c2s_delete_group;
import vv.tool.gsonclass.c2s_get_new_event_list;
import vv.tool.gsonclass.c2s_get_unread_event_count;
import vv.tool.gsonclass.c2s_move_cam;
import vv.tool.gsonclass.c2s_move_cam_to_new_group;
import vv.tool.gsonclass.c2s_move_group;
import vv.tool.gsonclass.c2s_move_group_to_new_group;
import vv.tool.gsonclass.c2s_remove_dev;
import vv.tool.gsonclass.c2s_rename_cam;
import vv.tool.gsonclass.s2c_new_group;
import vv.tool.gsonclass.s2c_unread_event_count;
import vv.tool.share.CShareData;
import vv.tool.tool.tool_http;
import vv.tool.tool.tool_http_result_json;
import vv.tool.tool.tool_md5;

public class PpviewClientInterface {

    private OnCamListChangeCallbackListener m_camlist_change_callback = null;

    private OnDeleteDevCallbackListener m_dev_delete_callback = null;




    CShareData mSharedData = CShareData.getInstance();
    private OnC2sGetUnreadEventCountCallback onC2sGetUnreadCount = null;
    private OnC2sGetNewEventListCallback onC2sGetNewEventList = null;


    private class get_new_event_list_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private String m_eventId;

        get_new_event_list_thread(String user,String pass , String event) {
            m_user = user;
            m_pass = pass;
            m_eventId = event;
        }


        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_get_new_event_list tocc = new c2s_get_new_event_list();

            tocc.msg = "c2s.get_new_event_list";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            tocc.event_id = m_eventId;

            String user_pass = tool_md5.getMD5Str(m_pass);
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+ tocc.event_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            tool_http_result_json r = tool_http.PostJsonReq_json(json);
            if(r.result!=200) {

                if( onC2sGetNewEventList!=null) {
                    onC2sGetNewEventList.on_c2s_get_new_event_list(r.result,null);
                }
            } else {

                String jsonstr = r.jsonstr;


                if( onC2sGetNewEventList!=null) {
                    onC2sGetNewEventList.on_c2s_get_new_event_list(r.result,jsonstr);
                }
            }
        }
    }


    private class get_unread_event_count_thread implements Runnable
    {
        private String m_user;
        private String m_pass;

        get_unread_event_count_thread(String user,String pass) {
            m_user = user;
            m_pass = pass;
        }


        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_get_unread_event_count tocc = new c2s_get_unread_event_count();

            tocc.msg = "c2s.get_unread_event_count";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            tool_http_result_json r = tool_http.PostJsonReq_json(json);
            if(r.result!=200) {

                if( onC2sGetUnreadCount!=null) {
                    onC2sGetUnreadCount.on_c2s_get_unread_event_count_callback(r.result,0);
                }
            } else {

                s2c_unread_event_count scu = gson.fromJson(r.jsonstr, s2c_unread_event_count.class);
                int count = -1;
                if(scu!=null){
                    count =scu.unread_count;
                }

                if( onC2sGetUnreadCount!=null) {
                    onC2sGetUnreadCount.on_c2s_get_unread_event_count_callback(r.result,count);
                }
            }
        }
    }



    private class move_camera_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_to_group;
        private String m_camid;
        private String m_usrtag;
        private int m_type;

        move_camera_thread(String user,String pass ,short sn,String camid,String newgroup,String usertag,int cmd_type) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_to_group = newgroup;
            m_camid= camid;
            m_usrtag = usertag;
            m_type= cmd_type;
        }
        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_move_cam tocc = new c2s_move_cam();

            tocc.msg = "c2s.move_cam";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.to_group_id=  m_to_group;
            tocc.cam_id  =  m_camid;
            tocc.type    =  m_type;
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+ tocc.cam_id+"|"+ tocc.to_group_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            int result = tool_http.PostJsonReq_int(json);
            if(result!=200) {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_camera_callback(result,m_camid,m_to_group,m_sn,m_usrtag);
                }
            } else {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_camera_callback(200,m_camid,m_to_group,m_sn,m_usrtag);
                }
            }
        }
    }

    private class rename_cam_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_camname;
        private String m_camid;
        private String m_usrtag;

        rename_cam_thread(String user,String pass ,short sn,String devname,String devid, String usertag) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_camname = devname;
            m_camid   = devid;
            m_usrtag  = usertag;
        }

        @Override
        public void run() {

            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_rename_cam tocc = new c2s_rename_cam();

            tocc.msg = "c2s.rename_cam";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.cam_name=  m_camname;
            tocc.cam_id  =  m_camid;
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+ tocc.cam_id+"|"+ tocc.cam_name;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            int result = tool_http.PostJsonReq_int(json);

            if(result!=200) {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_rename_camera_callback(result,m_camid,m_sn,m_usrtag);
                }
            } else {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_rename_camera_callback(200,m_camid,m_sn,m_usrtag);
                }
            }

        }
    }

    private class delete_group_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_groupid;
        private String m_parid;
        private String m_usrtag;

        delete_group_thread(String user,String pass ,short sn,String groupid,String parent_id, String usertag) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_groupid = groupid;
            m_usrtag = usertag;
            m_parid  = parent_id;
        }

        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_delete_group tocc = new c2s_delete_group();

            tocc.msg = "c2s.remove_group";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.group_id=  m_groupid;
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+tocc.group_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            int result = tool_http.PostJsonReq_int(json);

            if(result!=200) {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_delete_group_callback(result,m_groupid,m_parid,m_sn,m_usrtag);
                }
            } else {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_delete_group_callback(200,m_groupid,m_parid,m_sn,m_usrtag);
                }
            }
        }
    }



    private class delete_dev_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private String m_devid;
        private Object m_usrtag;

        delete_dev_thread(String user,String pass ,  String devid, Object usertag) {
            m_user = user;
            m_pass = pass;
            m_devid= devid;
            m_usrtag = usertag;
        }

        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_remove_dev tocc = new c2s_remove_dev();

            tocc.msg = "c2s.remove_dev";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);

            tocc.dev_id=  m_devid;
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+tocc.dev_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();

            String json = gson.toJson(tocc);
            int result = tool_http.PostJsonReq_int(json);

            if(result!=200) {
                if( m_dev_delete_callback!=null) {
                    m_dev_delete_callback.on_delete_dev_callback(result,m_devid,m_usrtag);
                }
            } else {
                if( m_dev_delete_callback!=null) {
                    m_dev_delete_callback.on_delete_dev_callback(result,m_devid,m_usrtag);
                }
            }
        }
    }


    private class move_group_to_new_group_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_new_group_name;
        private String m_new_group_parent;
        private String m_move_group_id;
        private String m_old_group_parent;

        move_group_to_new_group_thread(String user,String pass ,short sn,String newgroupname,String newgroupparent,String oldgroupparent,String groupid) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_new_group_name   = newgroupname;
            m_new_group_parent = newgroupparent;
            m_move_group_id    = groupid;
            m_old_group_parent  = oldgroupparent;
        }

        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_move_group_to_new_group tocc = new c2s_move_group_to_new_group();

            tocc.msg = "c2s.move_group_to_new_group";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.new_group_name = m_new_group_name;
            tocc.new_group_parent = m_new_group_parent;
            tocc.move_group_id    = m_move_group_id;

            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+ m_new_group_name+"|"+m_new_group_parent+"|"+m_move_group_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            tool_http_result_json r = tool_http.PostJsonReq_json(json);

            if(r.result!=200) {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_group_new_group_callback(
                            r.result,null,m_new_group_name,m_new_group_parent,m_old_group_parent,
                            m_move_group_id,m_sn);
                }
            } else {
                s2c_new_group sng = gson.fromJson(r.jsonstr,s2c_new_group.class);
                String group_id = "";
                if(sng!=null){
                    group_id = sng.group_id;
                }
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_group_new_group_callback(
                            r.result,group_id,m_new_group_name,m_new_group_parent,m_old_group_parent,
                            m_move_group_id,m_sn);
                }

            }
        }
    }

    private class move_cam_to_new_group_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_new_group_name;
        private String m_new_group_parent;
        private String m_move_cam_id;


        move_cam_to_new_group_thread(String user,String pass ,short sn,String newgroupname,String newgroupparent,String camid) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_new_group_name   = newgroupname;
            m_new_group_parent = newgroupparent;
            m_move_cam_id    = camid;
            
        }

        @Override
        public void run() {
            long ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_move_cam_to_new_group tocc = new c2s_move_cam_to_new_group();

            tocc.msg = "c2s.move_cam_to_new_group";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.new_group_name = m_new_group_name;
            tocc.new_group_parent = m_new_group_parent;
            tocc.move_cam_id    = m_move_cam_id;
            
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+ m_new_group_name+"|"+m_new_group_parent+"|"+m_move_cam_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
            tool_http_result_json r = tool_http.PostJsonReq_json(json);

            if(r.result!=200) {
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_cam_new_group_callback(
                            r.result,null,m_new_group_name,m_new_group_parent, m_move_cam_id,m_sn);
                }
            } else {
                s2c_new_group sng = gson.fromJson(r.jsonstr,s2c_new_group.class);
                String group_id = "";
                if(sng!=null){
                    group_id = sng.group_id;
                }
                if( m_camlist_change_callback!=null) {
                    m_camlist_change_callback.on_move_cam_new_group_callback(
                            r.result,group_id,m_new_group_name,m_new_group_parent,m_move_cam_id,m_sn);
                }

            }

        }
    }

    private class move_group_thread implements Runnable
    {
        private String m_user;
        private String m_pass;
        private short  m_sn;
        private String m_to_group;
        private String m_old_group;
        private String m_groupid;
        private String m_usrtag;

        move_group_thread(String user,String pass ,short sn,String groupid,String newgroup,String oldgroup,String usertag) {
            m_user = user;
            m_pass = pass;
            m_sn   = sn;
            m_to_group = newgroup;
            m_old_group  = oldgroup;
            m_groupid  = groupid;
            m_usrtag = usertag;
        }

        @Override
        public void run() {
            long  ts = System.currentTimeMillis();
            ts /= 1000;
            c2s_move_group tocc = new c2s_move_group();

            tocc.msg = "c2s.move_group";
            tocc.timestamp = ts;
            tocc.app_key = mSharedData.m_appkey;
            tocc.user = m_user;

            String user_pass = tool_md5.getMD5Str(m_pass);
            tocc.sn = m_sn;
            tocc.to_group_id=  m_to_group;
            tocc.group_id  =  m_groupid;
            String full_str = tocc.msg + "|" + tocc.app_key + "|" + ts + "|" + mSharedData.m_pass + "|" + user_pass+"|"+m_sn+"|"+ tocc.group_id+"|"+ tocc.to_group_id;
            tocc.key = tool_md5.getMD5Str(full_str);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(tocc);
          int result = tool_http.PostJsonReq_int(json);
                if(result!=200) {
                    if( m_camlist_change_callback!=null) {
                        m_camlist_change_callback.on_move_group_callback(result,m_groupid,m_to_group,m_old_group,m_sn,m_usrtag);
                    }
                } else {
                    if( m_camlist_change_callback!=null) {
                        m_camlist_change_callback.on_move_group_callback(200,m_groupid,m_to_group,m_old_group,m_sn,m_usrtag);
                    } else {
                        System.out.println("m_camlist_change_callback==null");

                    }
                }

        }
    }
}
