package app.oblanex;

import app.util.ObjectFactory;

public final class TaskFactory implements ObjectFactory {
    public static NoOpIntentHandler newTask() {
        return new NoOpIntentHandler();
    }

    @Override
    public final Object get() {
        return newTask();
    }
}
