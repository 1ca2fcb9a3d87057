/*
 * Shows height and weight rulers, recomputes body mass index whenever either ruler changes, and
 * labels the result in one of four bands. It starts at 160 cm and 50 kg. Height in metres and
 * weight in kilograms are kept in two fields shared by the start-up code and both ruler listeners.
 * Each listener therefore combines its own new value with the other field's last value.
 */
package com.quadator.jiakanghui.ui.activity.bmi;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.databinding.ActivityBmiBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

public class BmiActivity extends BaseActivity<BmiViewModel, ActivityBmiBinding> {

    protected ImmersionBar mImmersionBar;
    /**
     * Ruler bounds are 80 to 250 cm for height and 20 to 250 kg for weight, both with a step of 1.
     */
    private int heightmaxValue =250;
    private int heightminValue =80;
    private int weightmaxValue =250;
    private int weightminValue =20;

    /**
     * Kept in metres, not the centimetres the height ruler reports.
     */
    private float height;
    private float weight;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_bmi;
    }

    @Override
    protected void processLogic() {
         initStatusBar();
         showNumInt();
    }

    /**
     * 显示默认身高体重并计算BMI
     */
    private void showNumInt() {
        final Random rand = new Random();
        rand.nextInt(heightmaxValue - heightminValue + 1);
        rand.nextInt(weightmaxValue - weightminValue + 1);
        final float defaultHeight = 160;
        final float defaultWeight = 50;
        binding.rulerHeight.setValue(defaultHeight ,heightminValue,heightmaxValue,1);
        binding.tvHeight.setText("我的身高（cm）"+String.valueOf((int)defaultHeight));
        binding.rulerWeight.setValue((int) defaultWeight ,weightminValue,weightmaxValue,1);
        binding.tvWeight.setText("我的体重（kg）"+(int)defaultWeight);
        // 160 cm becomes 1.6 m, giving 50 / 2.56 = 19.53, which sumBMI rounds to 19.5 and
        // setStatus labels 正常.
        height= defaultHeight /100.0f;
        weight=  defaultWeight;
        float bmi = sumBMI(weight, height);
        binding.tvChangenum.setText(bmi+"");
        setStatus(bmi);
   }

    private void setStatus(float bmi) {

        // Bands are tested in order with inclusive upper bounds: up to 18.4 is 偏瘦, up to 23.9 正常,
        // up to 27.9 过重, and anything higher 肥胖.
        if (bmi<=18.4){
           //偏瘦
            binding.tvStatus.setText("偏瘦");
        }else if (bmi>18.4 && bmi<=23.9){
            //标准
            binding.tvStatus.setText("正常");
        }else if (bmi>23.9 && bmi<=27.9){
            //偏胖
            binding.tvStatus.setText("过重");
        }else {
            //肥胖
            binding.tvStatus.setText("肥胖");
        }
    }


    @Override
    protected void setListener() {
       // The activity itself is the click listener; onClick finishes it when the title bar's back
       // button is tapped.
       binding.leoTitleBar.bar_left_btn.setOnClickListener(this);
       // The height ruler reports centimetres, so the value is divided by 100 before being
       // combined with the last weight.
       binding.rulerHeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
           @Override
           public void onValueChange(float value) {
               binding.tvHeight.setText("我的身高（cm）"+String.valueOf(value));
                height= value /100.0f;
               float bmi = sumBMI(weight, height);
               binding.tvChangenum.setText(bmi+"");
               setStatus(bmi);
           }
       });
        binding.rulerWeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                binding.tvWeight.setText("我的体重（kg）"+String.valueOf(value));
                weight=  value;
                float bmi = sumBMI(weight, height);
                binding.tvChangenum.setText(bmi+"");
                setStatus(bmi);
            }
        });
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.bar_left_btn:
               finish();
               break;
       }
    }
    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.bmi)
                .statusBarDarkFont(true)
                .init();
    }
    /**
     * 计算身体质量指数
     * @param weight 体重
     * @param height 身高
     * @return 保留一位小数的BMI
     */
    public static float sumBMI(float weight, float height) {

        // Locale.ROOT forces a '.' decimal separator, so Float.parseFloat can read the formatted
        // text back. The pattern keeps one decimal, so 19.53125 becomes "19.5".
        DecimalFormat df = new DecimalFormat("##0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return Float.parseFloat(df.format(weight/(height * height)));
    }
}
