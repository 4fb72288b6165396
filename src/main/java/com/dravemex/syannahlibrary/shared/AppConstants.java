package com.dravemex.syannahlibrary.shared;

import com.lorlerex.models.Services;

/**
 * State shared between screens for the app's lifetime (not stored).
 */
public class AppConstants {
    // Order id whose offers to show once the order made with a promo code is placed.
    public static String SERVICE_CODE = "";
    // 1 when the last order's promo code was accepted (the server's redeemSuccess).
    public static int PROMO_CODE_APPLIED = 0;
    // 1 when a push asked the home screen to reload the categories.
    public static int REFRESH_CATEGORIES_FLAG = 0;
    // The category the order form is open for.
    public static Services services;
}
