package com.dordarex.guide;

import com.dordarex.basic.BasicViewModel;

public class GuideModel extends BasicViewModel {
}
