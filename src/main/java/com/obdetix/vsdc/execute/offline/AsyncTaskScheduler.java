/*
 * Declares an empty class that has no fields, methods or annotations.
 */
package com.obdetix.vsdc.execute.offline;

public class AsyncTaskScheduler {
}
