package com.dordarex.image;

import com.dordarex.basic.BasicViewModel;

public class AlbumModel extends BasicViewModel {
    public AlbumModel() {
    }
}
