package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.nio.charset.StandardCharsets;
import java.util.zip.Adler32;

// Stand-in for Google's datatransport runtime (transport-runtime, not served by Maven Central):
// schedules the upload job of a transport context with Android's JobScheduler, one job per context,
// waiting longer with each attempt.
public class JobInfoScheduler {
    private static final String SERVICE =
            "com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService";
    private final Context context;

    public JobInfoScheduler(Context context) {
        this.context = context;
    }

    /** Schedules the upload unless a job for the context at this attempt or later waits, or force. */
    public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        AutoValue_TransportContext ctx = (AutoValue_TransportContext) transportContext;
        int priority = PriorityMapping.toInt(ctx.priority);
        Adler32 checksum = new Adler32();
        checksum.update(context.getPackageName().getBytes(StandardCharsets.UTF_8));
        checksum.update(ctx.backendName.getBytes(StandardCharsets.UTF_8));
        checksum.update(priority);
        int jobId = (int) checksum.getValue();
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (!force) {
            for (JobInfo job : jobScheduler.getAllPendingJobs()) {
                if (job.getId() == jobId && job.getExtras().getInt("attemptNumber") >= attemptNumber) {
                    return;
                }
            }
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("attemptNumber", attemptNumber);
        extras.putString("backendName", ctx.backendName);
        extras.putInt("priority", priority);
        jobScheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context.getPackageName(), SERVICE))
                .setMinimumLatency(30_000L << Math.min(Math.max(attemptNumber - 1, 0), 10))
                .setExtras(extras)
                .build());
    }
}
