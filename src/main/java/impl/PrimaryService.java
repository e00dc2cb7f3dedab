package impl;

import core.Service;

/** The primary service that ServiceProviders registers. */
public class PrimaryService implements Service {
}
