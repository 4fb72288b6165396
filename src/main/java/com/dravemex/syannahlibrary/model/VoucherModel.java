/*
 * Carries a voucher's amount, discount percentage, expiry text, usage limit and usage counters so
 * it can move between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same seven fields in the same order, and CREATOR lets the platform rebuild single
 * instances and arrays from a Parcel.
 */
package com.dravemex.syannahlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoucherModel implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when unparcelling;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<VoucherModel> CREATOR = new Creator<VoucherModel>() {
        @Override
        public VoucherModel createFromParcel(Parcel in) {
            return new VoucherModel(in);
        }

        @Override
        public VoucherModel[] newArray(int size) {
            return new VoucherModel[size];
        }
    };
    /**
     * The doubles start at 0, while the strings start null; Parcel writeString and readString
     * carry null through unchanged.
     */
    double amount = 0, discountPercentage =0;
    String expireDate, is_voucher;
    int limit, userUsageCount, usedAmount;

    /**
     * Reads two doubles, two strings, then three ints in exactly the order writeToParcel writes
     * them; changing the order on one side only shifts every later value into the wrong field.
     * This is the only declared constructor, so instances are always built from a Parcel.
     */
    public VoucherModel(Parcel in) {
        amount = in.readDouble();
        discountPercentage = in.readDouble();
        expireDate = in.readString();
        is_voucher = in.readString();
        limit = in.readInt();
        userUsageCount = in.readInt();
        usedAmount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeDouble(discountPercentage);
        dest.writeString(expireDate);
        dest.writeString(is_voucher);
        dest.writeInt(limit);
        dest.writeInt(userUsageCount);
        dest.writeInt(usedAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getIs_voucher() {
        return is_voucher;
    }

    public void setIs_voucher(String is_voucher) {
        this.is_voucher = is_voucher;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getUserUsageCount() {
        return userUsageCount;
    }

    public void setUserUsageCount(int userUsageCount) {
        this.userUsageCount = userUsageCount;
    }

    public int getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(int usedAmount) {
        this.usedAmount = usedAmount;
    }
}
