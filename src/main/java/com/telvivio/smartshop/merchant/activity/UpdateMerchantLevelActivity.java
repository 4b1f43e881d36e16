/*
 * Collects a name, phone number, three-level region and street address, and submits them as a
 * merchant level upgrade request. The region is chosen in a dialog with three linked wheels
 * (province, city, area). Each wheel's name array always holds a placeholder at index 0, so wheel
 * position i maps to list entry i-1. Confirming the dialog stores the area's city code and shows
 * its name. Saving validates the four fields, calls updateMerchantLevel with the region name
 * prefixed to the detail address, and shows a waiting dialog. The reply arrives in onAction on the
 * update_merchant_level action, which closes that dialog.
 */
package com.telvivio.smartshop.merchant.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.cache.CityCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.utils.CityJsonUtil;
import com.spinnerwheel.WheelVerticalView;
import com.spinnerwheel.adapters.ArrayWheelAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class UpdateMerchantLevelActivity extends BaseActivity {
    /*ui*/
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText addressDetailEdit;
    private Button saveButton;
    private View cityLayout;
    private TextView cityText;
    private ImageView cityMoreIcon;
    /**
     * Created anew on each showCityPicker call; read by the confirm branch of onClick and by the
     * refresh methods.
     */
    WheelVerticalView provinceWheel, cityWheel, areaWheel;

    private String address;

    private Dialog pickerDialog;
    /**
     * Backing lists for the three wheels. Each matching name array is one slot longer, because
     * slot 0 is reserved for the placeholder.
     */
    private List<CityJsonUtil.CityEntity> provinces = new ArrayList<CityJsonUtil.CityEntity>();
    private List<CityJsonUtil.CityEntity> cities = new ArrayList<CityJsonUtil.CityEntity>();
    private List<CityJsonUtil.CityEntity> areas = new ArrayList<CityJsonUtil.CityEntity>();
    /**
     * City code of the confirmed area. It is null until a picker confirm succeeds, and it is used
     * again when saving to build the address prefix.
     */
    private String selectedCityCode;

    /**
     * Wheel positions captured on confirm; 0 means the placeholder is still selected.
     */
    int provinceIndex = 0, cityIndex = 0, areaIndex = 0;
    private String[] provinceNames, cityNames, areaNames;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        // Added before conn is called, since conn receives this list and the upgrade reply must
        // reach onAction.
        actionList.add("com.telvivio.smartshop.action.update_merchant_level");
        imServiceHelper.conn(this, actionList, this);
        initHandler();
        initViews();
    }


    @Override
    protected void initViews() {
        // 设置titlebar
        setTitleText("申请提升等级");
        setLeftImage(R.drawable.tt_white_back);
        setLeftText(getString(R.string.back));
        leftContainer.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_operation_address_info, rootView);
        nameEdit = (EditText) findViewById(R.id.tt_activity_operation_address_name);
        phoneEdit = (EditText) findViewById(R.id.tt_activity_operation_address_phone);
        addressDetailEdit = (EditText) findViewById(R.id.tt_activity_operation_address_address_detail);
        cityText = (TextView) findViewById(R.id.tt_activity_operation_address_info_city_code_content);
        cityLayout = findViewById(R.id.tt_activity_operation_address_info_city_code);
        cityMoreIcon = (ImageView) findViewById(R.id.tt_activity_operation_address_info_city_code_more);
        saveButton = (Button) findViewById(R.id.tt_activity_operation_address_save);

        cityLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.update_merchant_level")) { // 提交提升等级申请返回
            // A missing result_code falls back to -1, which lands in the network-error branch
            // below.
            int resultCode = intent.getIntExtra("result_code", -1);
            // Closes the waiting dialog shown by the save branch, whatever the outcome.
            dismissDialog();
            if (resultCode == ErrorCode.S_OK) { // 提交成功
                IMUIHelper.showToast(this, "提交成功");
                finish();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) { // 登录超时
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this,"id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            }else if( resultCode < 0){ // 网络错误
                IMUIHelper.showToast(this, "提交" + getString(R.string.time_out) );
            }  else { // 提交失败
                // Any other code shows the result_string supplied with the reply.
                IMUIHelper.showToast(this, intent.getStringExtra("result_string") );
            }
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) { // 左上角返回键
            finish();
        } else if (R.id.tt_activity_operation_address_info_city_code == id) { // 点击选择城市代码
            showCityPicker();
        } else if (R.id.tt_three_select_confirm == id) { // 点击选择城市确定
            provinceIndex = provinceWheel.getCurrentItem();
            cityIndex = cityWheel.getCurrentItem();
            areaIndex = areaWheel.getCurrentItem();
            // If any wheel is left on its placeholder, the choice is rejected and the dialog stays
            // open.
            if(provinceIndex == 0 || cityIndex == 0 || areaIndex == 0){
                IMUIHelper.showToast(this,"请选择地区",Toast.LENGTH_SHORT);
            } else {
                // The area position is shifted by one past the placeholder: wheel item 3 selects
                // areas.get(2).
                selectedCityCode = areas.get(areaWheel.getCurrentItem()-1).citycode;
                cityText.setText(CityCache.getInstant().getPositionName(selectedCityCode,""));
                pickerDialog.dismiss();
            }
        } else if (R.id.tt_activity_operation_address_save == id) { // 点击保存
            // Fields are checked in order: name, region, phone, detail. The first one that is
            // empty after trimming shows a hint and stops the save.
            if (TextUtils.isEmpty(nameEdit.getText().toString().trim())){
                IMUIHelper.showToast(this,"请输入姓名");
                return;
            }
            // cityText is filled by a successful picker confirm, the same step that sets
            // selectedCityCode.
            if (TextUtils.isEmpty(cityText.getText().toString().trim())){
                IMUIHelper.showToast(this,"请选择地区");
                return;
            }
            if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())){
                IMUIHelper.showToast(this,"请输入电话号码");
                return;
            }
            if (TextUtils.isEmpty(addressDetailEdit.getText().toString().trim())){
                IMUIHelper.showToast(this,"请填写详细地址");
                return;
            }
            // Sends the phone, the name and one address string. That string is the region's
            // position name followed directly by the detail text, with no separator.
            TTBusinessManager.getInstant().updateMerchantLevel(phoneEdit.getText().toString().trim(),nameEdit.getText().toString().trim(),
                    CityCache.getInstant().getPositionName(selectedCityCode, "")+ addressDetailEdit.getText().toString().trim());
            // Waiting dialog, closed by dismissDialog in onAction when the reply arrives.
            showDialog(this, "提示", "正在提交申请", false);
        } else if (R.id.tt_activity_operation_address_phone ==id){ // 点击电话号码
            // Tapping the phone field clears its contents.
            phoneEdit.setText("");
        } else if (R.id.tt_three_select_cancel == id){
            // Cancel closes the picker without touching the previous selection or cityText.
            pickerDialog.dismiss();
        }
    }



    @Override
    public void onIMServiceConnected() {

    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        handler = new UpdateLevelHandler(this);
    }

    // 更新城市选择器城市
    private void loadProvinces() {
        // Rebuilds provinceNames as the placeholder plus every province name, so 34 provinces give
        // a 35-slot array. The city and area levels are reset to a single empty entry, so the
        // lower wheels start blank.
        provinces = CityCache.getInstant().getProvince();
        provinceNames = new String[provinces.size() + 1];
        provinceNames[0] = getString(R.string.city_none);
        for (int i = 1; i < provinceNames.length; i++) {
            provinceNames[i] = provinces.get(i - 1).cityname;
        }
        cities.clear();
        cityNames = new String[1];
        cityNames[0] = "";
        areas.clear();
        areaNames = new String[1];
        areaNames[0] = "";
    }

    @SuppressLint("InflateParams")
    private void showCityPicker() {
        // The data is reloaded on every open, so all three wheels start on the placeholder rather
        // than on the last confirmed choice.
        loadProvinces();
        View v = LayoutInflater.from(this).inflate(R.layout.tt_three_select_item,null);
        TextView titleText = (TextView) v.findViewById(R.id.tt_three_select_title);
        titleText.setText(R.string.selectcity);
        provinceWheel = (WheelVerticalView) v.findViewById(R.id.tt_three_select_01);
        provinceWheel.setVisibleItems(5);
        ArrayWheelAdapter<String> provinceAdapter = new ArrayWheelAdapter<String>(this, provinceNames);
        provinceWheel.setViewAdapter(provinceAdapter);
        // Each wheel gets its own scrolling listener, built with this activity.
        provinceWheel.addScrollingListener(new UpdateLevelFirstWheelListener(this));
        provinceWheel.setCurrentItem(0);
        cityWheel = (WheelVerticalView) v.findViewById(R.id.tt_three_select_02);
        cityWheel.setVisibleItems(5);
        ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<String>(this, cityNames);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.addScrollingListener(new UpdateLevelSecondWheelListener(this));
        cityWheel.setCurrentItem(0);
        areaWheel = (WheelVerticalView) v.findViewById(R.id.tt_three_select_03);
        areaWheel.setVisibleItems(5);
        ArrayWheelAdapter<String> areaAdapter = new ArrayWheelAdapter<String>(this,areaNames);
        areaWheel.setViewAdapter(areaAdapter);
        areaWheel.addScrollingListener(new UpdateLevelThirdWheelListener(this));
        areaWheel.setCurrentItem(0);


        TextView confirmText = (TextView) v.findViewById(R.id.tt_three_select_confirm);
        confirmText.setOnClickListener(this);
        TextView cancelText = (TextView) v.findViewById(R.id.tt_three_select_cancel);
        cancelText.setOnClickListener(this);

        // Kept in pickerDialog so the confirm and cancel branches of onClick can dismiss it.
        pickerDialog = new AlertDialog.Builder(this).setView(v).create();
        pickerDialog.show();


    }

    /**
     * Takes the province wheel position and fills cities and cityNames for that province; position
     * 0 clears them instead. It always empties the area level, since the old areas belonged to the
     * previous city. It only changes fields: refreshCityWheels must run afterward, because the
     * existing adapters still hold the old arrays.
     */
    final void loadCities(int index) {
        if (index == 0) {
            cities.clear();
            cityNames = new String[1];
            cityNames[0] = "";

            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";
        } else {
            // Position index maps to provinces.get(index - 1), because slot 0 is the placeholder.
            CityJsonUtil.CityEntity province = provinces.get(index - 1);
            cities = CityCache.getInstant().getCity(province.citycode);
            cityNames = new String[cities.size() + 1];
            cityNames[0] = getString(R.string.city_none);
            for (int i = 1; i < cityNames.length; i++) {
                cityNames[i] = cities.get(i - 1).cityname;
            }
            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";
        }
    }

    /**
     * Wraps the current cityNames and areaNames in new adapters and resets both wheels to the
     * placeholder, so a stale lower selection cannot survive a province change.
     */
    final void refreshCityWheels() {
        ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<String>(this, cityNames);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCurrentItem(0);
        ArrayWheelAdapter<String> areaAdapter = new ArrayWheelAdapter<String>(this, areaNames);
        areaWheel.setViewAdapter(areaAdapter);
        areaWheel.setCurrentItem(0);
    }

    /**
     * Same pattern one level down: the city wheel position selects cities.get(index - 1) and loads
     * its areas, while position 0 clears them. Call refreshAreaWheel afterward to show the result.
     */
    final void loadAreas(int index) {
        if (index == 0) {
            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";
        } else {
            CityJsonUtil.CityEntity city = cities.get(index - 1);
            areas = CityCache.getInstant().getArea(city.citycode);
            areaNames = new String[areas.size() + 1];
            areaNames[0] = getString(R.string.city_none);
            for (int i = 1; i < areaNames.length; i++) {
                areaNames[i] = areas.get(i - 1).cityname;
            }
        }
    }

    /**
     * Shows the current areaNames and resets the area wheel to its placeholder.
     */
    final void refreshAreaWheel() {
        ArrayWheelAdapter<String> areaAdapter = new ArrayWheelAdapter<String>(this, areaNames);
        areaWheel.setViewAdapter(areaAdapter);
        areaWheel.setCurrentItem(0);
    }
}
