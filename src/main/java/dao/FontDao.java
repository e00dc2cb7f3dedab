package dao;

import androidx.room.Dao;

import com.dordarex.edit.util.db.FontEntity;

/** The fonts offered in the text editor; FontDaoImpl is its generated code. */
@Dao
public interface FontDao {
    void insert(FontEntity font);

    void update(FontEntity font);

    FontEntity getFontByName(String name);
}
