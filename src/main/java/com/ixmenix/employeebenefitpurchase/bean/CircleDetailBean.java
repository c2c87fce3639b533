/*
 * Holds one post: publisher details, text, images, an attached file or video, counts, the like
 * state and the names of likers, a linked product with prices, and the comments as
 * CircleCommentBean items. Two nested types give the shape of each image entry and each liker
 * entry. Several fields are read-only here, with a getter but no setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /companySocial/topicDetail.
 */
public class CircleDetailBean {

    private String publisherHeadImg;
    private String publisher;
    private String department;
    private String content;
    /**
     * Each item carries an image URL together with its width and height, kept apart from the file
     * and video fields.
     */
    private List<CircleDetailBean.ImgListBean> imgList;
    /**
     * Primitive int, so a post without this value reads as 0.
     */
    private int aliVideoId;
    private String fileUrl;
    private String fileType;
    private String fileName;
    private long createTime;
    /**
     * commentNum and likeNum are stored counts; nothing here keeps them in step with the sizes of
     * commentDtoList or likeMemberList, so a caller that adds a comment or a like must update the
     * count as well.
     */
    private int commentNum;
    private int likeNum;
    /**
     * like and likeNum are separate fields; setLike does not change likeNum, so changing the like
     * state means calling both setters.
     */
    private boolean like;
    private List<CircleDetailBean.LikeMemberList> likeMemberList;
    private long productId;
    private String proPic;
    private String proName;
    /**
     * Prices are held as String, as in CategoryProductBean, so numeric use needs parsing first.
     */
    private String price;
    private String originalPrice;
    private long topicId;
    /**
     * Items use the same CircleCommentBean type as a single comment, so one comment shape serves
     * both.
     */
    private List<CircleCommentBean> commentDtoList;
    private String coverUrl;
    private long publisherId;

    public String getPublisherHeadImg() {
        return publisherHeadImg;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CircleDetailBean.ImgListBean> getImgList() {
        return imgList;
    }

    public int getAliVideoId() {
        return aliVideoId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public List<CircleDetailBean.LikeMemberList> getLikeMemberList() {
        return likeMemberList;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProPic() {
        return proPic;
    }

    public String getProName() {
        return proName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public List<CircleCommentBean> getCommentDtoList() {
        return commentDtoList;
    }

    public void setCommentDtoList(List<CircleCommentBean> commentDtoList) {
        this.commentDtoList = commentDtoList;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getPublisherId() {
        return publisherId;
    }

    /**
     * Image entry. Its dimensions are int and default to 0 when absent, so a caller that computes
     * an aspect ratio from them must guard against a zero divisor.
     */
    public static class ImgListBean {

        private int imageHeight;
        private int imageWidth;
        private String url;

        public int getImageHeight() {
            return imageHeight;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Liker entry holding only a display name; it has no id, so two likers with the same name
     * cannot be told apart from this data.
     */
    public static class LikeMemberList {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
