package co.galvarix.dagger;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Marks the application Context (as opposed to an Activity).
 */
@Qualifier
@Retention(RUNTIME)
public @interface ForApplication {
}
