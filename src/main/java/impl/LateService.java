package impl;

import core.Service;

/** The late service that ServiceProviders registers. */
public class LateService implements Service {
}
