package impl;

import core.Service;

/** The secondary service that ServiceProviders registers. */
public class SecondaryService implements Service {
}
