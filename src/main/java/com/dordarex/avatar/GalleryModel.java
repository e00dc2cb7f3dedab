package com.dordarex.avatar;

import com.dordarex.basic.BasicViewModel;

public final class GalleryModel extends BasicViewModel {
}
