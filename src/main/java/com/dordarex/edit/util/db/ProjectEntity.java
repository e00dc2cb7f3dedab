package com.dordarex.edit.util.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved editor project: its folder, canvas size, preview picture and the layers and undo/redo
 * history as JSON. The column order is the one ProjectDaoImpl binds.
 */
@Entity(tableName = "re_cut_edit_projects")
public class ProjectEntity {

    @PrimaryKey(autoGenerate = true)
    private long projectId;
    private String projectName;
    private String projectPath;
    private int canvasWidth;
    private int canvasHeight;
    private String projectPreviewImg;
    private String previewSign;
    private String layerInfo;
    private String redoInfo;
    private String undoInfo;
    private String createDate;
    private String editDate;
    private String emptyStr1;
    private String emptyStr2;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectPath() {
        return projectPath;
    }

    public void setProjectPath(String projectPath) {
        this.projectPath = projectPath;
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public void setCanvasWidth(int canvasWidth) {
        this.canvasWidth = canvasWidth;
    }

    public int getCanvasHeight() {
        return canvasHeight;
    }

    public void setCanvasHeight(int canvasHeight) {
        this.canvasHeight = canvasHeight;
    }

    public String getProjectPreviewImg() {
        return projectPreviewImg;
    }

    public void setProjectPreviewImg(String projectPreviewImg) {
        this.projectPreviewImg = projectPreviewImg;
    }

    public String getPreviewSign() {
        return previewSign;
    }

    public void setPreviewSign(String previewSign) {
        this.previewSign = previewSign;
    }

    public String getLayerInfo() {
        return layerInfo;
    }

    public void setLayerInfo(String layerInfo) {
        this.layerInfo = layerInfo;
    }

    public String getRedoInfo() {
        return redoInfo;
    }

    public void setRedoInfo(String redoInfo) {
        this.redoInfo = redoInfo;
    }

    public String getUndoInfo() {
        return undoInfo;
    }

    public void setUndoInfo(String undoInfo) {
        this.undoInfo = undoInfo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEditDate() {
        return editDate;
    }

    public void setEditDate(String editDate) {
        this.editDate = editDate;
    }

    public String getEmptyStr1() {
        return emptyStr1;
    }

    public void setEmptyStr1(String emptyStr1) {
        this.emptyStr1 = emptyStr1;
    }

    public String getEmptyStr2() {
        return emptyStr2;
    }

    public void setEmptyStr2(String emptyStr2) {
        this.emptyStr2 = emptyStr2;
    }
}
