package com.dordarex.avatar;

import com.dordarex.basic.BasicViewModel;

public final class PrepareModel extends BasicViewModel {
}
