/*
 * Gives Spring's scheduled-task registrar a thread-pool scheduler. Its size comes from the same
 * thread-count setting that ResendSchedule uses for its folder pool. Threads are named with the
 * "vscu-thread-" prefix, and errors thrown by scheduled tasks go to this class's logger.
 */
package com.obdetix.vsdc.execute.offline;

import com.obdetix.vsdc.config.util.PropertiesConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

@Configuration
public class SchedulerConfig implements SchedulingConfigurer {
    private static final Logger log = LoggerFactory.getLogger(SchedulerConfig.class);

    @Autowired
    PropertiesConfig propConfig;

    @Override
    public void configureTasks(ScheduledTaskRegistrar scheduledTaskRegistrar) {
        // ThreadPoolTaskScheduler.setPoolSize rejects values below 1, so the configured count must
        // be positive.
        int poolSize = propConfig.getNumOfThreads();
        ThreadPoolTaskScheduler threadPoolTaskScheduler = new ThreadPoolTaskScheduler();
        threadPoolTaskScheduler.setPoolSize(poolSize);
        threadPoolTaskScheduler.setThreadNamePrefix("vscu-thread-");
        // Without this handler, the scheduler applies its own default handling to exceptions from
        // scheduled tasks. This one logs them.
        threadPoolTaskScheduler.setErrorHandler(t -> {
            log.error("Error in scheduled task: {}", t);
        });
        // The scheduler is built by hand rather than as a Spring bean, so it must be initialized
        // here before the registrar receives it.
        threadPoolTaskScheduler.initialize();
        log.debug("Thread pool initialized with prefix: {}", threadPoolTaskScheduler.getThreadNamePrefix());
        scheduledTaskRegistrar.setTaskScheduler(threadPoolTaskScheduler);
    }
}
