package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.dordarex.edit.util.db.ProjectEntity;

import java.util.List;

/** The saved projects; ProjectDaoImpl is its generated code. */
@Dao
public interface ProjectDao {
    long insert(ProjectEntity project);

    void delete(ProjectEntity project);

    void update(ProjectEntity project);

    ProjectEntity getProjectById(long projectId);

    LiveData<List<ProjectEntity>> getAllProjects();
}
