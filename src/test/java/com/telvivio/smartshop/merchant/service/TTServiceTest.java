package com.telvivio.smartshop.merchant.service;

import android.content.Context;

import com.telvivio.smartshop.merchant.AppTestSupport;
import com.telvivio.smartshop.merchant.cache.UserCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TTServiceTest {

    @Test
    public void loginStoresTheSession() {
        AppTestSupport.logIn();
        assertEquals(Integer.valueOf(10001), UserCache.getInstant().getLoginUserInfo().uid);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("sp_data_file", Context.MODE_PRIVATE)
                .getBoolean("sp_login_state", false));
    }
}
