package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// only the stores and the scheduler that the uploader's critical sections use.
public class Uploader {
    public final SQLiteEventStore eventStore;
    public final JobInfoScheduler workScheduler;
    public final SQLiteEventStore clientHealthMetricsStore;

    public Uploader(SQLiteEventStore eventStore, JobInfoScheduler workScheduler, SQLiteEventStore clientHealthMetricsStore) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
