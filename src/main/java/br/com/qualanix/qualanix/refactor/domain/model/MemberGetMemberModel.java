/*
 * Gson model for a content payload split into sections, with each top-level field holding one
 * section: header, progress, share options, tutorial steps, FAQ, doubts contact and coupon
 * editing. The nested static classes mirror the JSON objects inside those sections. Missing keys
 * leave objects, lists and strings null, and numbers or booleans at 0 or false.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MemberGetMemberModel implements Serializable {

  /**
   * Wraps the message under the "error" key; no field of this class holds an Error.
   */
  public static class Error implements Serializable {

    @SerializedName("error")
    public String message;
  }

  /**
   * Describes a downloadable image: its file extension, its URL from the "image" key and a display
   * name from "readable_name". Like Error, no field of this class refers to it.
   */
  public static class ImageDownload implements Serializable {

    @SerializedName("extension")
    public String extension;

    @SerializedName("image")
    public String url;

    @SerializedName("readable_name")
    public String name;
  }

  public static class Edit implements Serializable {

    @SerializedName("confirm_subtitle")
    public String confirmSubtitle;

    @SerializedName("confirm_title")
    public String confirmTitle;

    @SerializedName("coupon_edit")
    public String couponEdit;

    @SerializedName("coupon_prefix")
    public String couponPrefix;

    @SerializedName("editable")
    public boolean editable;

    /**
     * Both size bounds are ints that default to 0 when the key is absent, so a sent 0 cannot be
     * told apart from a missing key.
     */
    @SerializedName("max_size")
    public int maxSize;

    @SerializedName("min_size")
    public int minSize;

    @SerializedName("rules")
    public List<String> rules;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("success")
    public String success;

    @SerializedName("title")
    public String title;
  }

  public static class Doubts implements Serializable {

    @SerializedName("email")
    public String email;

    @SerializedName("subject")
    public String subject;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("title")
    public String title;
  }

  public static class Faq implements Serializable {

    /**
     * Uses the same QuestionAndAnswer type that QuestionsAndAnswersLayout.populateQuestions
     * renders, so these items can be passed to it directly.
     */
    @SerializedName("items")
    public List<QuestionAndAnswer> items;

    @SerializedName("title")
    public String title;
  }

  public static class Step implements Serializable {

    @SerializedName("image")
    public String image;

    @SerializedName("text")
    public String text;
  }

  public static class Tutorial implements Serializable {

    @SerializedName("steps")
    public List<Step> steps;

    @SerializedName("title")
    public String title;
  }

  public static class Progress implements Serializable {

    /**
     * Field names differ from their keys here: color comes from "value_color" and value from
     * "display_value".
     */
    @SerializedName("value_color")
    public String color;

    @SerializedName("link")
    public String link;

    @SerializedName("message")
    public String message;

    /**
     * Stays false when the key is absent.
     */
    @SerializedName("show_link")
    public boolean showLink;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("title")
    public String title;

    @SerializedName("display_value")
    public String value;
  }

  public static class Image implements Serializable {

    @SerializedName("channel")
    public String channel;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;
  }

  public static class Media implements Serializable {

    @SerializedName("code")
    public String code;

    @SerializedName("image")
    public String image;

    @SerializedName("name")
    public String name;

  }

  public static class Share implements Serializable {

    @SerializedName("button")
    public String button;

    /**
     * images and medias are separate lists of Image and Media entries, and either is null if its
     * key is missing.
     */
    @SerializedName("images")
    public List<Image> images;

    @SerializedName("images_title")
    public String imagesTitle;

    @SerializedName("medias")
    public List<Media> medias;

    @SerializedName("messenger_image")
    public String messengerImage;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("text")
    public String text;

    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;
  }

  public static class Header implements Serializable {

    @SerializedName("coupon")
    public String coupon;

    @SerializedName("edit")
    public String edit;

    @SerializedName("image")
    public String image;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("title")
    public String title;
  }

  @SerializedName("doubts")
  public Doubts doubts;

  @SerializedName("edit")
  public Edit edit;

  @SerializedName("faq")
  public Faq faq;

  @SerializedName("header")
  public Header header;

  @SerializedName("progress")
  public Progress progress;

  @SerializedName("share")
  public Share share;

  @SerializedName("tutorial")
  public Tutorial tutorial;
}
