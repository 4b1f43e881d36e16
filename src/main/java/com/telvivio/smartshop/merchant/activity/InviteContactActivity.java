package com.telvivio.smartshop.merchant.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.adapter.PhoneContactAdapter;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.ContactInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请好友: reads the phone's contacts, uploads them, and lists them; tapping one opens an SMS to
 * it with the invite text from the server.
 */
public class InviteContactActivity extends BaseActivity {

    private static final int READ_CONTACTS_REQUEST_CODE = 4601;

    private RecyclerView contactListView;
    private PhoneContactAdapter contactAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        actionList.add("com.telvivio.smartshop.action.upload_user_contact_info");
        actionList.add("com.telvivio.smartshop.action.get_invite_content");
        imServiceHelper.conn(this, actionList, this);
        initViews();
    }

    @Override
    protected void initViews() {
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        leftContainer.setOnClickListener(this);
        setTitleText("邀请好友");
        LayoutInflater.from(this).inflate(R.layout.tt_activity_invite_contact, rootView);
        contactListView = (RecyclerView) findViewById(R.id.tt_activity_invite_contact_list);
        contactListView.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new PhoneContactAdapter(contactListView, this);
        contactListView.setAdapter(contactAdapter);
    }

    /**
     * 读取通讯录: one ContactInfo per contact, with all its numbers.
     */
    private List<ContactInfo> readContacts() {
        Map<Long, ContactInfo.Builder> builders = new LinkedHashMap<Long, ContactInfo.Builder>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long contactId = cursor.getLong(0);
                ContactInfo.Builder builder = builders.get(contactId);
                if (builder == null) {
                    builder = new ContactInfo.Builder().name(cursor.getString(1));
                    builders.put(contactId, builder);
                }
                builder.phone.add(cursor.getString(2));
            }
            cursor.close();
        }
        List<ContactInfo> contacts = new ArrayList<ContactInfo>();
        for (ContactInfo.Builder builder : builders.values()) {
            contacts.add(builder.build());
        }
        return contacts;
    }

    private void uploadContacts() {
        List<ContactInfo> contacts = readContacts();
        contactAdapter.clearItem();
        contactAdapter.addItems(contacts);
        TTBusinessManager.getInstant().uploadUserContactInfo(contacts);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_CONTACTS_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            uploadContacts();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        int resultCode = intent.getIntExtra("result_code", -1);
        if (action.equals("com.telvivio.smartshop.action.get_invite_content")) {
            if (resultCode == ErrorCode.S_OK) {
                contactAdapter.setSendSms(intent.getStringExtra("invite_content"));
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取邀请内容" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if (action.equals("com.telvivio.smartshop.action.upload_user_contact_info")) {
            // -2 (need login) is answered by the invite content branch.
            if (resultCode > 0) {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            } else if (resultCode < 0 && resultCode != ErrorCode.E_NEED_LOGIN) {
                IMUIHelper.showToast(this, "上传通讯录" + getString(R.string.time_out));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        TTBusinessManager.getInstant().getInviteContent();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            uploadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                    READ_CONTACTS_REQUEST_CODE);
        }
    }
}
