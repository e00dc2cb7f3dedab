package impl;

import core.Service;

/** The init service that ServiceProviders registers. */
public class InitService implements Service {
}
