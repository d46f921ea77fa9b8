/*
 * Runs each test method of a JUnit 4 class inside its own class loader, so the game's static state
 * starts fresh for every test. For each method it makes a child-first loader over the main and
 * test class roots, which defines com.gartetec classes itself and hands every other class to the
 * parent. It then loads the test class again through that loader and runs a plain
 * BlockJUnit4ClassRunner filtered down to this one method, using the same notifier. Any exception
 * while setting this up is reported as a failure of that method.
 */
package com.gartetec.ratgame;

import org.junit.runner.Description;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * The game keeps its state in static fields, so each test runs in a fresh copy of the game's
 * classes (libGDX, with its natives, stays loaded once).
 */
public class FreshGameRunner extends BlockJUnit4ClassRunner {

    public FreshGameRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void runChild(FrameworkMethod method, RunNotifier notifier) {
        Description description = describeChild(method);
        try {
            // The code-source locations of MyGame and of the test class give the roots for the
            // main and test classes.
            URL main = MyGame.class.getProtectionDomain().getCodeSource().getLocation();
            URL tests = getTestClass().getJavaClass().getProtectionDomain().getCodeSource().getLocation();
            ClassLoader fresh = new URLClassLoader(new URL[]{main, tests}, getClass().getClassLoader()) {
                @Override
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    // Only names under com.gartetec skip parent-first delegation, so JUnit,
                    // Mockito and libGDX keep the single copy from the parent loader.
                    if (!name.startsWith("com.gartetec.")) return super.loadClass(name, resolve);
                    synchronized (getClassLoadingLock(name)) {
                        Class<?> loaded = findLoadedClass(name);
                        // Checking findLoadedClass first means a second request for the same name
                        // reuses the class, because defining it twice in one loader throws
                        // LinkageError.
                        return loaded != null ? loaded : findClass(name);
                    }
                }
            };
            BlockJUnit4ClassRunner runner = new BlockJUnit4ClassRunner(fresh.loadClass(getTestClass().getName()));
            // Without this filter, the inner runner would run every method of the class in each
            // fresh loader.
            runner.filter(Filter.matchMethodDescription(description));
            runner.run(notifier);
        } catch (Exception e) {
            // Exceptions such as ClassNotFoundException or NoTestsRemainException from the filter
            // fail only this method and do not stop the class.
            notifier.fireTestFailure(new Failure(description, e));
        }
    }
}
