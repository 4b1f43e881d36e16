/*
 * Loads a region list from the city.json asset, read via TextUtils.getJson as a JSON array, and
 * appends its entries to the caller's collections. Level 1 entries go into provinceList, level 2
 * into cityMap and level 3 into areaMap, with both maps keyed by each entry's preCity value;
 * entries of any other level are dropped. The collections are appended to, never cleared.
 */
package com.telvivio.smartshop.merchant.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityJsonUtil {


    private static String fileName = "city.json";

    private static final int LEVEL_PROVINCE = 1;
    private static final int LEVEL_CITY = 2;
    private static final int LEVEL_AREA = 3;

    public static void initCity(Context context, List<CityEntity> provinceList, Map<String, List<CityEntity>> cityMap, Map<String, List<CityEntity>> areaMap) {
        String json = TextUtils.getJson(context, fileName);
        // If the JSON cannot be read, the collections are left unchanged.
        if (json != null) {
            try {
                List<CityEntity> cityEntities = new ArrayList<CityEntity>();
                JSONArray jsonArray = new JSONArray(json);
                // All entries are parsed before any is sorted, so a missing key or wrong type in
                // any entry throws JSONException and leaves all three collections untouched.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    CityEntity cityEntity = new CityEntity();
                    cityEntity.citycode = jsonObject.getString("cityCode");
                    cityEntity.cityname = jsonObject.getString("cityName");
                    cityEntity.citylevel = jsonObject.getInt("cityLevel");
                    cityEntity.precity = jsonObject.getString("preCity");

                    cityEntities.add(cityEntity);
                }
                // Entries keep file order within each list. For example, two level-2 entries with
                // the same preCity end up, in file order, in one list under that key.
                for (CityEntity city : cityEntities) {
                    switch (city.citylevel) {
                        case LEVEL_PROVINCE:
                            provinceList.add(city);
                            break;
                        case LEVEL_CITY:
                            addToCityMap(city, cityMap);
                            break;
                        case LEVEL_AREA:
                            addToCityMap(city, areaMap);
                            break;
                        default:
                            break;
                    }
                }
                // The map sizes count distinct preCity keys, not entries.
                Log.i("init city entity ok! province:" + provinceList.size() + ";city :" + cityMap.size() + ";area : " + areaMap.size());
            } catch (JSONException e) {
                Log.e("read data error");
                e.printStackTrace();
            }
        }
    }

    /**
     * The first entry for a key creates its list; later entries with the same key are appended to
     * that list.
     */
    private static void addToCityMap(CityEntity cityEntity, Map<String, List<CityEntity>> cityMap) {
        if (cityMap.keySet().contains(cityEntity.precity)) {
            cityMap.get(cityEntity.precity).add(cityEntity);
        } else {
            List<CityEntity> list = new ArrayList<CityEntity>();
            list.add(cityEntity);
            cityMap.put(cityEntity.precity, list);
        }
    }

    /**
     * One region record filled from the cityCode, cityName, cityLevel and preCity fields of a JSON
     * entry.
     */
    public static class CityEntity {
        public String citycode;
        public String cityname;
        public int citylevel;
        public String precity;

    	/* 是否选择 */
        public boolean select;
    }
}
