/*
 * Callback for a voucher check: returnIsPercentage's flag says whether value is a percent or a
 * fixed amount.
 */
package com.dravemex.syannahlibrary.shared;

/**
 * Result of checking an order's voucher: percentage or fixed amount with its value and label.
 */
public interface DiscountMeasureCallback {
    void returnIsPercentage(boolean isPercentage, double value, String discountString);

    void noVoucherApplied();
}
