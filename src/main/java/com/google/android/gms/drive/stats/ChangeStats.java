/*
 * Parcelable record of three int counters (success, failure, retry) and two long times (start,
 * end). ChangeStatsCreator writes and reads them as SafeParcel fields 1 to 5. There are no
 * getters.
 */
package com.google.android.gms.drive.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ChangeStats implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ChangeStatsCreator();
    final long endTime;
    final int failureCount;
    final int retryCount;
    final long startTime;
    final int successCount;

    /**
     * Package-private, with arguments ordered as the creator's field ids 1 to 5;
     * ChangeStatsCreator reads the fields directly.
     */
    ChangeStats(int successCount, int failureCount, int retryCount, long startTime, long endTime) {
        this.successCount = successCount;
        this.failureCount = failureCount;
        this.retryCount = retryCount;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChangeStatsCreator.writeStats(this, dest, flags);
    }
}
