package com.example.ganzhou.gzylxue.app;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * One instance per component: each screen builds its own component, so its model, view and
 * presenter live as long as that screen.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
