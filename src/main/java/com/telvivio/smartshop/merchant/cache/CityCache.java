/*
 * Loads province, city and district entries from JSON on a background AsyncTask into static
 * collections, then answers lookups by code and by name. Provinces are a flat list, cities are
 * keyed by their province's citycode, and districts are keyed by their city's citycode.
 * getPositionName walks from a code to a joined display name using its 2-, 4- and 6-character
 * prefixes, and getCityCode walks from three names back to a district code. initData has to run,
 * and its load has to finish, before any getter returns data; until then lookups give empty
 * results and log errors.
 */
package com.telvivio.smartshop.merchant.cache;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.telvivio.smartshop.merchant.utils.CityJsonUtil;
import com.telvivio.smartshop.merchant.utils.CityJsonUtil.CityEntity;
import com.telvivio.smartshop.merchant.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存的是全国省市区的数据，因为数据比较多，所以异步获取
 */
public class CityCache {
    /**
     * Created on the first getInstant call and kept for the life of the process.
     */
    private static CityCache instance;
    /**
     * Static, so every caller shares the same data. CityJsonUtil.initCity fills it in place on the
     * loader's background thread.
     */
    private static List<CityEntity> provinces = new ArrayList<>();
    /**
     * Keyed by a province citycode. getPositionName looks it up with the first two characters of a
     * code, so the keys must be 2-character codes to match.
     */
    private static Map<String, List<CityEntity>> citiesByProvince = new HashMap<>();
    /**
     * Keyed by a city citycode. getPositionName looks it up with a 4-character prefix, such as
     * "1101" taken from "110105".
     */
    private static Map<String, List<CityEntity>> areasByCity = new HashMap<>();
    /**
     * Set by initData and read later by the background loader.
     */
    private Context context;

    private CityCache() {

    }

    public static CityCache getInstant() {
        if (instance == null) {
            instance = new CityCache();
        }
        return instance;
    }

    /**
     * Returns at once and starts a load only while any of the three collections is still empty.
     * Calls made right after it can still see empty lists.
     */
    public void initData(final Context context) {
        this.context = context;
        // 由于数据较大，所以异步从json里解析
        if (provinces.isEmpty() || citiesByProvince.isEmpty() || areasByCity.isEmpty()) {
            new CityDataLoader().execute(0);
        }
    }

    /**
     * 从json读取的数据比较大，异步处理
     */
    private class CityDataLoader extends AsyncTask<Integer, Integer, Integer> {

        /**
         * Runs off the main thread and fills the static collections through the references it
         * passes in. Nothing reports when the load has finished.
         */
        @Override
        protected Integer doInBackground(Integer... params) {
            // 读取
            CityJsonUtil.initCity(context, provinces, citiesByProvince, areasByCity);
            return null;
        }

    }

    /**
     * Returns the cached list itself, so a caller that changes it changes the cache. When the list
     * is empty it logs an error but still returns the list.
     */
    public List<CityEntity> getProvince() {
        if (provinces == null || provinces.isEmpty()) {
            Log.e("error getProvince : province is empty");
        }
        return provinces;
    }

    /**
     * Copies the cached entries into a new list, so callers can edit the result without touching
     * the cache. An unknown code, or data not loaded yet, gives an empty list.
     */
    public List<CityEntity> getCity(String parentZipcode) {
        List<CityEntity> cities = citiesByProvince.get(parentZipcode);
        List<CityEntity> citiesNew = new ArrayList<>();
        if (cities == null || cities.isEmpty()) {
            Log.e("error citycode getCity :" + parentZipcode);
        } else {
            for (CityEntity cityEntity : cities) {
                citiesNew.add(cityEntity);
            }
        }

        return citiesNew;
    }

    /**
     * Same as getCity, but reads districts under a city code.
     */
    public List<CityEntity> getArea(String cityid) {
        List<CityEntity> areas = areasByCity.get(cityid);
        List<CityEntity> areasNew = new ArrayList<>();
        if (areas == null || areas.isEmpty()) {
            Log.e("error citycode getArea :" + cityid);
        } else {
            for (CityEntity area : areas) {
                areasNew.add(area);
            }
        }
        return areasNew;
    }

    /**
     * 根据结果码获取文字解释
     * 
     * @param splitStr
     *            分割的字符串
     */
    public String getPositionName(final String cityCode, final String splitStr) {
        // For example, with code "110105" and split "-": "11" picks the province, "1101" picks the
        // city in the list under "11", and "110105" picks the district in the list under "1101".
        // The result is "P-C-D". A 4-character code stops after the city, and a code shorter than
        // 2 characters gives "".
        String parentCode = "";
        String parentName = "";
        String positionName = "";
        if (cityCode == null || cityCode.isEmpty() || cityCode.length() < 2) {
            return parentName;
        }
        parentCode = cityCode.substring(0, 2);
        parentName = getProvinceName(parentCode);
        positionName = parentName;
        if (cityCode.length() >= 4) {
            parentCode = cityCode.substring(0, 4);
            parentName = getCityName(parentCode.substring(0, 2), parentCode);
            // If the city is not found, only the province name comes back, even when the code also
            // holds a district part.
            if (parentName.isEmpty()) {
                return positionName;
            }

            if (cityCode.length() < 6) {
                positionName = positionName + splitStr + parentName;
            } else if (cityCode.length() >= 6) {
                String areaCode = cityCode.substring(0, 6);
                String areaName = getAreaName(parentCode, areaCode);
                // If the district is not found, the result still carries the province and city
                // names.
                if (areaName.isEmpty()) {
                    positionName = positionName + splitStr + parentName;
                } else {
                    positionName = positionName + splitStr + parentName + splitStr + areaName;
                }
            }
        }
        return positionName;
    }

    // 从省份cache获取对应的名字
    private String getProvinceName(String zipcode) {
        // Scans the list in order and keeps the first exact citycode match. It returns "" when
        // nothing matches or nothing is loaded.
        String cityname = "";
        for (int id = 0; id < provinces.size(); id++) {
            if (provinces.get(id).citycode.equals(zipcode)) {
                cityname = provinces.get(id).cityname;
                break;
            }
        }
        return cityname;
    }

    // 从城市cache获取对应的名字
    private String getCityName(String parentId, String zipcode) {
        // 根据父编号获得对应地区list
        List<CityEntity> cities = citiesByProvince.get(parentId);

        // The province has no city list, or the data is not loaded yet.
        if (cities == null) {
            return "";
        }

        for (int id = 0; id < cities.size(); id++) {
            if (cities.get(id).citycode.equals(zipcode)) {
                return cities.get(id).cityname;
            }
        }

        return "";
    }

    // 从区cache获取对应的名字
    private String getAreaName(String parentId, String zipcode) {
        // 根据父编号获得对应地区list
        List<CityEntity> area = areasByCity.get(parentId);
        // The city has no district list, or the data is not loaded yet.
        if (area == null) {
            return "";
        }

        for (int id = 0; id < area.size(); id++) {
            if (area.get(id).citycode.equals(zipcode)) {
                return area.get(id).cityname;
            }
        }
        return "";
    }

    public String getCityCode(final String province, final String city, final String area) {
        try {
            // All three names are required. Any null or empty name gives "".
            if (province == null || TextUtils.isEmpty(province) || city == null || TextUtils.isEmpty(city)
                    || area == null || TextUtils.isEmpty(area)) {
                return "";
            }

            int provId = -1;
            for (int i = 0; i < provinces.size(); i++) {
                // Matching uses startsWith against the cached name, so "北京市" matches a cached
                // "北京". There is no break, so the last matching province wins.
                if (province.startsWith(provinces.get(i).cityname)) {
                    provId = i;
                }
            }
            if (provId == -1) {
                return "";
            }
            List<CityEntity> cities = citiesByProvince.get(provinces.get(provId).citycode);
            if (cities == null) {
                return "";
            }

            int cityId = -1;
            for (int i = 0; i < cities.size(); i++) {
                // As with provinces, the last city whose name prefixes the input wins.
                if (city.startsWith(cities.get(i).cityname)) {
                    cityId = i;
                }
            }
            List<CityEntity> areas = null;
            if (cityId != -1) {
                areas = areasByCity.get(cities.get(cityId).citycode);
            } else {
                // When no city matches, only the four listed provinces go on. Their districts from
                // every city are merged into one list; any other province gives "".
                if (province.startsWith("北京") || province.startsWith("上海") || province.startsWith("天津")
                        || province.startsWith("重庆")) {
                    areas = new ArrayList<CityEntity>();
                    for (int i = 0; i < cities.size(); i++) {
                        // If a city has no district list, addAll throws, and the catch below
                        // returns "".
                        areas.addAll(areasByCity.get(cities.get(i).citycode));
                    }
                } else {
                    return "";
                }

            }
            if (areas == null) {
                return "";
            }
            for (int i = 0; i < areas.size(); i++) {
                // The first district whose name prefixes the input wins, and its full citycode is
                // the result.
                if (area.startsWith(areas.get(i).cityname)) {
                    return areas.get(i).citycode;
                }
            }

            return "";
        } catch (Exception e) {
            return "";
        }
    }
}
