/*
 * Multi-purpose Runnable: each constructor fixes kind, and run casts target and payload to the
 * types that kind expects and performs one measurement chore. These chores include reporting the
 * session id, applying DMA consent, installing an event interceptor, sending the current screen to
 * the bound service, reacting to a lost connection, queueing a service task and finishing a job. A
 * kind paired with objects of the wrong types fails with a ClassCastException when run, not at
 * construction. Any kind without its own case, including 10, falls to the job-finishing default.
 */
package app.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import app.camera4.CameraHolder;
import com.google.android.gms.internal.measurement.zzcu;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import dd.b_2;
import solos.camera.MultiHandler;
import tasks.ScheduledAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
     public final int kind;
     public final Object payload;
     public final Object target;

     /**
      * The caller must supply target and payload types that match the case for kind; kinds 1 to 5,
      * 7 and 8 have no dedicated constructor.
      */
     public TaskRunnable(int kind, Object target, Object payload) {
          this.kind = kind;
          this.payload = payload;
          this.target = target;
     }

     /**
      * Kind 9: the queue goes in payload and the task in target.
      */
     public TaskRunnable(MultiHandler handler, ServiceTaskQueue taskQueue, Runnable task) {
          this.kind = 9;
          this.payload = taskQueue;
          this.target = task;
     }

     /**
      * A null host fails here rather than later inside run.
      */
     public TaskRunnable(AppEventService host, zzcu callback) {
          this.kind = 0;
          this.payload = callback;
          Objects.requireNonNull(host);
          this.target = host;
     }

     /**
      * Kind 10 has no case of its own and runs the default branch.
      */
     public TaskRunnable(MultiHandler handler, JobParameters params) {
          this.kind = 10;
          this.payload = handler;
          this.target = params;
     }

     public TaskRunnable(ConnectionManager owner, ScreenInfo screenInfo) {
          this.kind = 6;
          this.payload = screenInfo;
          Objects.requireNonNull(owner);
          this.target = owner;
     }

     public final void run() {
          SharedPreferences sharedPreferences;
          switch (this.kind) {
               case 0:
                    AppEventService appEventService = (AppEventService) this.target;
                    zzcu delegate = (zzcu) this.payload;
                    // host and callbackHost are read from the same field; consent and session
                    // state come from the service context's host, while replies go through
                    // callbackHost.
                    MeasurementHost host = (MeasurementHost) appEventService.host;
                    MeasurementHost callbackHost = (MeasurementHost) appEventService.host;
                    ServiceContext context = host.serviceContext;
                    MeasurementHost.requireActive(context);
                    MeasurementHost contextHost = (MeasurementHost) context.host;
                    SettingsManager module = contextHost.settings;
                    MeasurementHost.requireInitialized(module);
                    Long sessionId;
                    // Without analytics storage consent the id is treated as absent, and the
                    // callback below is still answered.
                    if (!module.getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                         VideoTrack logger = contextHost.logger;
                         MeasurementHost.requireLogger(logger);
                         logger.infos.log("Analytics storage consent denied; will not get session id");
                         sessionId = null;
                    } else {
                         MeasurementHost.requireInitialized(module);
                         io.sentry.android.core.t_2 sessionIdHolder = module.sessionIdHolder;
                         contextHost.clock.getClass();
                         // The held id counts only while the session is unexpired at the current
                         // wall-clock time and the value from g() is nonzero; otherwise it is
                         // null.
                         sessionId = (!module.isSessionExpired(System.currentTimeMillis()) && sessionIdHolder.g() != 0L) ? (Long) sessionIdHolder.g() : null;
                    }
                    // Either way the callback gets an answer: the id through sessionSender, or
                    // null passed to zzb.
                    if (sessionId != null) {
                         SessionIdSender sender = callbackHost.sessionSender;
                         MeasurementHost.requireInitialized(sender);
                         sender.sendLong(delegate, sessionId);
                    } else {
                         try {
                              if (false) {
                                   throw (RemoteException) null;
                              }
                              delegate.zzb(null);
                         } catch (RemoteException e) {
                              VideoTrack logger = callbackHost.logger;
                              MeasurementHost.requireLogger(logger);
                              logger.errors.log(e, "getSessionId failed with exception");
                         }
                    }
                    return;
               // Kind 1 turns measurement on or off from the Boolean payload, passing true as the
               // second argument.
               case 1:
                    ((AppEventService) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                    return;
               case 2:
                    AppEventService appEventService3 = (AppEventService) this.target;
                    MeasurementHost host2 = (MeasurementHost) appEventService3.host;
                    SettingsManager settings = host2.settings;
                    VideoTrack logger2 = host2.logger;
                    MeasurementHost.requireInitialized(settings);
                    settings.verifyThread();
                    settings.verifyThread();
                    // The consent already stored under dma_consent_settings is the baseline the
                    // proposal must beat.
                    AccountRepository currentConsent = AccountRepository.parse(settings.getPreferences().getString("dma_consent_settings", null));
                    AccountRepository parsed = (AccountRepository) this.payload;
                    int precedence = parsed.precedence;
                    // Only a proposal that isAllowed accepts over the stored precedence is saved;
                    // apply writes the preference asynchronously.
                    if (ConsentSource.isAllowed(precedence, currentConsent.precedence)) {
                         sharedPreferences = settings.getPreferences();
                         SharedPreferences.Editor edit = sharedPreferences.edit();
                         edit.putString("dma_consent_settings", parsed.settings);
                         edit.apply();
                         MeasurementHost.requireLogger(logger2);
                         logger2.debugs.log(parsed, "Setting DMA consent(FE)");
                         MeasurementHost host3 = (MeasurementHost) appEventService3.host;
                         // An initialized connection gets a ConsentTask; otherwise a request
                         // context is built and a ConsentRequestTask is submitted only if a
                         // service is present, else nothing is sent.
                         if (host3.getConnectionManager().isInitialized()) {
                              ConnectionManager connectionManager = host3.getConnectionManager();
                              connectionManager.verifyThread();
                              connectionManager.verifyNotReleased();
                              connectionManager.submit(new ConsentTask(connectionManager, 1));
                              return;
                         }
                         ConnectionManager connectionManager2 = host3.getConnectionManager();
                         connectionManager2.verifyThread();
                         connectionManager2.verifyNotReleased();
                         if (connectionManager2.hasService()) {
                              RequestContext requestContext = connectionManager2.createRequestContext(false);
                              connectionManager2.submit(new ConsentRequestTask(connectionManager2, requestContext));
                              return;
                         }
                         return;
                    }
                    MeasurementHost.requireLogger(logger2);
                    // The rejected proposal's precedence is logged as a notice and nothing is
                    // stored.
                    logger2.notices.log(precedence, "Lower precedence consent source ignored, proposed source");
                    return;
               case 3:
                    // requireActive is applied to this event service before any interceptor state
                    // changes.
                    AppEventService appEventService4 = ((AppMeasurementDynamiteService) this.target).a.eventService;
                    MeasurementHost.requireActive(appEventService4);
                    CameraHolder cameraHolder = (CameraHolder) this.payload;
                    appEventService4.verifyThread();
                    appEventService4.verifyNotReleased();
                    boolean isTrue = true;
                    TriggerRegistrar triggerRegistrar = appEventService4.triggerRegistrar;
                    // Re-installing the same object always passes; a different one passes only
                    // while no registrar is set, since isTrue is then left true.
                    if (cameraHolder != triggerRegistrar) {
                         if (triggerRegistrar != null) {
                              isTrue = false;
                         }
                         com.google.android.gms.common.internal.i0_2.j("EventInterceptor already set.", isTrue);
                    }
                    appEventService4.triggerRegistrar = cameraHolder;
                    return;
               case 4:
                    AppEventService appEventService5 = (AppEventService) this.target;
                    appEventService5.verifyThread();
                    // Below API 30 the payload is ignored and nothing is queued or flushed.
                    if (Build.VERSION.SDK_INT >= 30) {
                         List entries = (List) this.payload;
                         SettingsManager settingsManager = ((MeasurementHost) appEventService5.host).settings;
                         MeasurementHost.requireInitialized(settingsManager);
                         SparseArray sparseArray = settingsManager.getSessionIdMap();
                         for (ConsentEntry consentEntry : (List<ConsentEntry>) entries) {
                              int i = consentEntry.key;
                              // An entry is skipped when the session id map already holds its key
                              // with a value at or above its threshold; for example, a stored 100
                              // skips threshold 90 but queues threshold 120.
                              if (sparseArray.contains(i) && ((Long) sparseArray.get(i)).longValue() >= consentEntry.threshold) {
                              } else {
                                   appEventService5.getPendingEntries().add(consentEntry);
                              }
                         }
                         // Flushed even when no entry was added.
                         appEventService5.flushPending();
                         return;
                    }
                    return;
               case 5:
                    MeasurementHost host5 = (MeasurementHost) ((AppEventService) this.target).host;
                    AppConfig appConfig = host5.getAppConfig();
                    String field = (String) this.payload;
                    String currentValue = appConfig.appInstanceId;
                    // Persist only when a non-null id is replaced by a different one: null to x is
                    // not persisted, a to b is, and a to a is not.
                    boolean z = currentValue != null && !currentValue.equals(field);
                    appConfig.appInstanceId = field;
                    if (z) {
                         host5.getAppConfig().persist();
                         return;
                    }
                    return;
               case 6:
                    ConnectionManager connectionManager3 = (ConnectionManager) this.target;
                    IMeasurementService service = connectionManager3.service;
                    MeasurementHost host4 = (MeasurementHost) connectionManager3.host;
                    // With no bound service the screen is dropped and only an error is logged.
                    if (service == null) {
                         VideoTrack logger3 = host4.logger;
                         MeasurementHost.requireLogger(logger3);
                         logger3.errors.log("Failed to send current screen to service");
                         return;
                    }
                    try {
                         if (false) {
                              throw (RemoteException) null;
                         }
                         ScreenInfo screenInfo = (ScreenInfo) this.payload;
                         // A null screen is still reported, as timestamp 0 with a null name and
                         // class.
                         if (screenInfo == null) {
                              service.logEventWithTimestamp(0L, null, null, host4.context.getPackageName());
                         } else {
                              service.logEventWithTimestamp(screenInfo.timestamp, screenInfo.name, screenInfo.className, host4.context.getPackageName());
                         }
                         // Reached only after the remote call returned without throwing.
                         connectionManager3.onScreenSent();
                         return;
                    } catch (RemoteException e2) {
                         VideoTrack logger3 = host4.logger;
                         MeasurementHost.requireLogger(logger3);
                         logger3.errors.log(e2, "Failed to send current screen to the service");
                         return;
                    }
               // Kind 7 forwards the disconnected component name straight to the listener's
               // manager.
               case 7:
                    ((ConnectionListener) this.target).manager.onDisconnected((ComponentName) this.payload);
                    return;
               case 8:
                    ConnectionManager connectionManager4 = ((ConnectionListener) this.target).manager;
                    // The service reference is cleared before choosing between scheduling an
                    // action and releasing the service.
                    connectionManager4.service = null;
                    if (((b_2) this.payload).b == 7777) {
                         // The single-thread scheduler is created lazily and reused across later
                         // failures.
                         if (connectionManager4.scheduler == null) {
                              connectionManager4.scheduler = Executors.newScheduledThreadPool(1);
                         }
                         // The scheduled action is handed this runnable, and the delay is read
                         // from FeatureFlags.scheduleDelayMs in milliseconds.
                         connectionManager4.scheduler.schedule(new ScheduledAction(this, 24), ((Long) FeatureFlags.scheduleDelayMs.get(null)), TimeUnit.MILLISECONDS);
                         return;
                    }
                    connectionManager4.releaseService();
                    return;
               case 9:
                    ServiceTaskQueue serviceTaskQueue = (ServiceTaskQueue) this.payload;
                    // ensureInitialized runs before the worker thread check and before the task
                    // list is touched.
                    serviceTaskQueue.ensureInitialized();
                    Runnable runnable = (Runnable) this.target;
                    serviceTaskQueue.getWorker().verifyThread();
                    // The pending list is created on first use and keeps arrival order before
                    // drainPending is called.
                    if (serviceTaskQueue.pendingTasks == null) {
                         serviceTaskQueue.pendingTasks = new ArrayList();
                    }
                    serviceTaskQueue.pendingTasks.add(runnable);
                    serviceTaskQueue.drainPending();
                    return;
               default:
                    MultiHandler multiHandler = (MultiHandler) this.payload;
                    JobParameters job = (JobParameters) this.target;
                    // Reached for kind 10 and any other kind without its own case; target must be
                    // JobParameters and payload a MultiHandler whose target is a Service
                    // implementing JobServiceBridge.
                    Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                    ((JobServiceBridge) (Service) multiHandler.target).finishJob(job);
                    return;
          }
     }

}
