/*
 * Lists gas stations in a paged list built on RefreshSAdapter, whose datas field supplies the
 * items. Each row shows an icon, name, two prices formatted to two decimals, an address and a
 * distance. The distance is shown in metres below 1000 and otherwise in kilometres computed by
 * divide. Row taps and distance taps go to separate OnClickListener methods with the row's
 * station. divide, isBlank and isNotBlank are static helpers that the kilometre conversion depends
 * on.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.GasStationEntity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.RefreshSAdapter;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TyGasStationAdapter extends RefreshSAdapter<GasStationEntity> {
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ty_station, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GasStationEntity data = datas.get(position);
        // Rows whose data is null are left unbound.
        if (holder instanceof ViewHolder && data != null) {
            ViewHolder h = (ViewHolder) holder;
            ImageLoader.loadRoundedCircleDefault(h.ivGasStationIcon.getContext(), data.getPic(), h.ivGasStationIcon, 5);
            h.tvGasStationName.setText(data.getName());
            // priceYfq fills the main price view and priceGun the old price view, both built the
            // same way.
            String str1 = "¥" + BigDecimalUtils.twoDecimalStr(data.getPriceYfq());
            String str2 = "¥" + BigDecimalUtils.twoDecimalStr(data.getPriceGun());
            TextSpanUtils.getBuilder().append(str1).newBigdicemal(h.tvGasStationPrice);
            TextSpanUtils.getBuilder().append(str2).newBigdicemal(h.tvGasStationOldPrice);
            h.tvGasStationAddress.setText(data.getAddress());
            // The distance string must hold whole metres, because Long.parseLong throws
            // NumberFormatException on decimals or letters. Example: "850" shows "850m". "2345"
            // goes through divide to 2.345, rounded half up to "2.35", and shows "2.35km".
            if (!TextUtils.isEmpty(data.getDistance())) {
                String distance = data.getDistance();
                if (Long.parseLong(distance) < 1000) {
                    h.tvGasStationDistance.setText(distance + "m");
                } else {
                    h.tvGasStationDistance.setText(divide(data.getDistance(), "1000") + "km");
                }
            }
            h.clGasStationItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(data);
                    }
                }
            });
            // A tap on the distance text calls onDistance rather than onClick, so callers can
            // handle it separately from a row tap.
            h.tvGasStationDistance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onDistance(data);
                    }
                }
            });
        }
    }

    /**
     * Blank inputs become "0.00" before parsing. A zero divisor returns "0.00" instead of letting
     * BigDecimal throw ArithmeticException. Non-numeric text still throws NumberFormatException
     * from the BigDecimal constructor. The quotient keeps two decimals, rounded half up: ("1500",
     * "1000") gives "1.50".
     */
    public static String divide(String dividend, String divisor) {
        dividend = isNotBlank(dividend) ? dividend : "0.00";
        // 创建被除数和除数的BigDecimal对象
        BigDecimal big = new BigDecimal(dividend);
        divisor = isNotBlank(divisor) ? divisor : "0.00";
        BigDecimal big2 = new BigDecimal(divisor);
        // 检查除数是否为零
        if (big2.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00";
        } else {
            // 进行除法运算，并保留两位小数
            BigDecimal result = big.divide(big2, 2, RoundingMode.HALF_UP);
            return result.toString();
        }
    }

    public static boolean isNotBlank(final CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * True for null, for an empty string, or when every character is whitespace by
     * Character.isWhitespace. " 12 " is not blank.
     */
    public static boolean isBlank(final CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clGasStationItem;
        AppCompatImageView ivGasStationIcon;
        AppCompatTextView tvGasStationName, tvGasStationPrice, tvGasStationOldPrice, tvGasStationAddress, tvGasStationDistance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clGasStationItem = itemView.findViewById(R.id.cl_ty_station_item);
            ivGasStationIcon = itemView.findViewById(R.id.iv_ty_station);
            tvGasStationName = itemView.findViewById(R.id.tv_ty_station_name);
            tvGasStationPrice = itemView.findViewById(R.id.tv_ty_station_price);
            tvGasStationOldPrice = itemView.findViewById(R.id.tv_ty_station_price_old);
            tvGasStationAddress = itemView.findViewById(R.id.tv_ty_station_address);
            tvGasStationDistance = itemView.findViewById(R.id.tv_ty_station_distance);
        }
    }

    /**
     * onClick serves taps on the whole row and onDistance taps on the distance text. Both receive
     * the bound station.
     */
    public interface OnClickListener {
        void onClick(GasStationEntity entity);

        void onDistance(GasStationEntity entity);
    }
}
