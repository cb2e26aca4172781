/*
 * Job service hooks; TaskRunnable's default case calls finishJob with the processed job's
 * parameters.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceBridge {
  void handleIntent(Intent intent);

  boolean stopJob(int jobId) ;

  void finishJob(JobParameters params);
}
