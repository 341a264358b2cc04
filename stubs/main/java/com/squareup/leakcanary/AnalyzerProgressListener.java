// Stand-in for com.squareup.leakcanary.AnalyzerProgressListener of leakcanary-analyzer 1.6.3, which the registry
// refuses: leakcanary-android's HeapAnalyzerService implements it, so LeakCanary.isInAnalyzerProcess (called by
// LeakCanaryDev at the app's start) can't load that class without it. Heap analysis itself is not run here.
package com.squareup.leakcanary;

public interface AnalyzerProgressListener {
  void onProgressUpdate(Step step);

  enum Step {
    READING_HEAP_DUMP_FILE
  }
}
